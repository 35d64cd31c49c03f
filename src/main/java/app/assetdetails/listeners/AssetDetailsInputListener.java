/*
 * Stores the asset name text in the activity's data model on every result and asks the presenter
 * to refresh. When the input is valid, it also removes the name error codes from the activity's
 * error list.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class AssetDetailsInputListener implements ResultCallback {
    public final AssetDetailsViewAdapter adapter;

    public AssetDetailsInputListener(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        assetDetailsViewAdapter.activity.getAssetDataModel().setAssetName(str);
        // The refresh runs whether or not the text is valid, so the presenter always sees the
        // latest name.
        assetDetailsViewAdapter.presenter.onRefresh();
        if (isValid) {
            assetDetailsViewAdapter.activity.errorCodes.removeAll(assetDetailsViewAdapter.fieldRegistry.nameErrors());
        }
    }
}
