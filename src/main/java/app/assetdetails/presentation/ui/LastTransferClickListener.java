/*
 * Forwards a click to the header action listener held in the child view's transfer field. The
 * field is read at click time, so a later change is honored, and a null listener makes the click
 * do nothing.
 */
package app.assetdetails.presentation.ui;

import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter.LastTransferChildView;

public final class LastTransferClickListener implements View.OnClickListener {
    public final LastTransferChildView childView;

    public LastTransferClickListener(LastTransferChildView v) { this.childView = v; }

    @Override
    public final void onClick(View view) {
        AssetDetailsExpandableAdapter.HeaderActionListener l = childView.transfer;
        if (l != null) {
            l.onHeaderAction();
        }
    }
}
