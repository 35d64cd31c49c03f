/*
 * Copies the text entered for the storage location into the asset summary. When the field reports
 * the text valid, it removes the storage-location errors from the activity's shared error set.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.LocationDetailsChildViewAdapter;
import app.ui.textarea.ResultCallback;
import app.assets.errors.ValidationError;

import java.util.Set;

public final class LocationDetailsTextListener implements ResultCallback {
    public final LocationDetailsChildViewAdapter adapter;

    public LocationDetailsTextListener(LocationDetailsChildViewAdapter locationDetailsChildViewAdapter) {
        this.adapter = locationDetailsChildViewAdapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        LocationDetailsChildViewAdapter locationDetailsChildViewAdapter = this.adapter;
        locationDetailsChildViewAdapter.activity.launchImagePicker("add_asset_add_storage_location", null);
        locationDetailsChildViewAdapter.activity.getAssetSummary().setStorageLocation(str);
        if (isValid) {
            FillAssetDetailsActivity fillAssetDetailsActivity = locationDetailsChildViewAdapter.activity;
            Set<ValidationError> errors = locationDetailsChildViewAdapter.locationHelper.storageLocationErrors();
            // removeAll drops every code in the returned set that errorCodes holds. With invalid
            // input this block is skipped, and whatever of those codes the set already holds stays
            // there.
            fillAssetDetailsActivity.errorCodes.removeAll(errors);
        }
    }
}
