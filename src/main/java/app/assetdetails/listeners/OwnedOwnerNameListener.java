/*
 * Saves entered text as the owned ownership's purchase cost and pushes true to the selection
 * relay.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

public final class OwnedOwnerNameListener implements ResultCallback {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedOwnerNameListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setPurchaseCost(str);
        // isValid is not read here, so no error codes are ever removed by this listener.
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
    }
}
