package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.LocationDetailsChildViewAdapter;

/**
 * Stores the typed storage location in the form's location details; a valid value clears the
 * storage-location errors.
 */
public final class StorageLocationTextWatcher implements ResultCallback {
    public final LocationDetailsChildViewAdapter adapter;

    public StorageLocationTextWatcher(LocationDetailsChildViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        adapter.activity.getAssetSummary().setStorageLocation(str);
        if (isValid) {
            adapter.activity.errorCodes.removeAll(adapter.locationHelper.storageLocationErrors());
        }
    }
}
