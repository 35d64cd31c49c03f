/*
 * Saves entered text as the owned ownership's purchase order number and pushes true to the
 * selection relay. On valid input it removes the purchase order number error codes.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

public final class OwnedTextListener implements ResultCallback {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedTextListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setPurchaseOrderNo(str);
        // The signal is sent before the validity check, so it fires for invalid text as well.
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
        if (isValid) {
            ownershipOwnedViewAdapter.activity.errorCodes.removeAll(ownershipOwnedViewAdapter.helper.getPurchaseOrderNumberErrors());
        }
    }
}
