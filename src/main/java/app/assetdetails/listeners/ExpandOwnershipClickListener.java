/*
 * Click listener bound to one position of the step-two adapter. A click first calls the activity's
 * launchImagePicker with "add_asset_expand_ownership" and a null argument, then passes the
 * position to the presenter's onItemClicked.
 */
package app.assetdetails.listeners;

import android.view.View;

public final class ExpandOwnershipClickListener implements View.OnClickListener {

    public final AddAssetStepTwoExpandableAdapter adapter;

    public final int position;

    public ExpandOwnershipClickListener(AddAssetStepTwoExpandableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.activity.launchImagePicker("add_asset_expand_ownership", null);
        adapter.presenter.onItemClicked(position);
    }
}
