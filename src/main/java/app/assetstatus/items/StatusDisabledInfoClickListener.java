/*
 * Opens an informational dialog with a title, a description and an OK button when the info control
 * of a disabled status row is clicked. The dialog's context is the listener object held by the
 * row's adapter.
 */
package app.assetstatus.items;

import android.view.View;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.AssetStatusSelectorActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.statustype.adapter.StatusSelectorRecyclerViewAdapter;

import design.dialog.dialogvariant.CallToActionDialog;

import java.util.Objects;

public final class StatusDisabledInfoClickListener implements View.OnClickListener {
    public final StatusSelectorRecyclerViewAdapter.StatusDisabledViewHolder viewHolder;

    public StatusDisabledInfoClickListener(StatusSelectorRecyclerViewAdapter.StatusDisabledViewHolder statusDisabledViewHolder) {
        this.viewHolder = statusDisabledViewHolder;
    }

    @Override
    public final void onClick(View view) {
        StatusSelectorRecyclerViewAdapter.StatusDisabledViewHolder statusDisabledViewHolder = this.viewHolder;
        // The adapter's listener must be the AssetStatusSelectorActivity itself; any other type
        // throws ClassCastException here. A null listener passes the cast and is stopped by
        // requireNonNull on the next line with a NullPointerException.
        AssetStatusSelectorActivity assetStatusSelectorActivity = (AssetStatusSelectorActivity) statusDisabledViewHolder.adapter.listener;
        Objects.requireNonNull(assetStatusSelectorActivity);
        CallToActionDialog callToActionDialog = new CallToActionDialog(assetStatusSelectorActivity, R.string.status_disabled_info_title, R.string.status_disabled_info_desc);
        callToActionDialog.setPositiveButtonText(R.string.ok);
        callToActionDialog.show();
    }
}
