/*
 * Saves entered text as the owned ownership's vendor and pushes true to the selection relay. On
 * valid input it removes the vendor error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

public final class OwnedInsuranceListener implements ResultCallback {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedInsuranceListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        // The text is stored even when invalid; only the error removal depends on isValid.
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setVendor(str);
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
        if (isValid) {
            ownershipOwnedViewAdapter.activity.errorCodes.removeAll(ownershipOwnedViewAdapter.helper.getVendorErrors());
        }
    }
}
