/*
 * Saves entered text as the owned ownership's cost code and pushes true to the selection relay. On
 * valid input it removes the cost code error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

public final class OwnedFieldListener implements ResultCallback {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedFieldListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        // The model update and the relay signal come before the validity check, so invalid text is
        // still stored.
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setCostCode(str);
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
        if (isValid) {
            ownershipOwnedViewAdapter.activity.errorCodes.removeAll(ownershipOwnedViewAdapter.helper.getCostCodeErrors());
        }
    }
}
