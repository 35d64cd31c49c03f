/*
 * Saves entered text as the owned ownership's purchase price and pushes true to the selection
 * relay. On valid input it removes the purchase price error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

public final class OwnedOwnershipDetailListener implements ResultCallback {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedOwnershipDetailListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setPurchasePrice(str);
        // The relay is signalled on every result, whatever the validity, before the error codes
        // are cleared.
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
        if (isValid) {
            ownershipOwnedViewAdapter.activity.errorCodes.removeAll(ownershipOwnedViewAdapter.helper.getPurchasePriceErrors());
        }
    }
}
