/*
 * Writes description text into the asset data model and, if one exists, into the activity's asset
 * info. It then refreshes the presenter and, on valid input, removes the description error codes.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class AssetDetailsTextListener implements ResultCallback {
    public final AssetDetailsViewAdapter adapter;

    public AssetDetailsTextListener(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        assetDetailsViewAdapter.activity.getAssetDataModel().setDescription(str);
        // Asset info can be null; only the data model is sure to receive the text.
        if (assetDetailsViewAdapter.activity.getAssetInfo() != null) {
            assetDetailsViewAdapter.activity.getAssetInfo().setDescription(str);
        }
        assetDetailsViewAdapter.presenter.onRefresh();
        if (isValid) {
            assetDetailsViewAdapter.activity.errorCodes.removeAll(assetDetailsViewAdapter.fieldRegistry.descriptionErrors());
        }
    }
}
