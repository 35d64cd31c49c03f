/*
 * Click handler that forwards a fixed list position to the expandable adapter's presenter.
 */
package app.assetdetails.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final AddAssetStepTwoExpandableAdapter adapter;
    public final int position;

    public PositionClickListener(AddAssetStepTwoExpandableAdapter addAssetStepTwoExpandableAdapter, int i) {
        this.adapter = addAssetStepTwoExpandableAdapter;
        // The position is captured once at construction, so a click reports the index the row had
        // when this listener was made, not one reread at click time.
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AddAssetStepTwoExpandableAdapter addAssetStepTwoExpandableAdapter = this.adapter;
        int i = this.position;
        addAssetStepTwoExpandableAdapter.presenter.onItemClicked(i);
    }
}
