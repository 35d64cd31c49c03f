/*
 * Writes entered text as the fleet ownership organization reference number. When the flag is true,
 * it also removes the fleet rules' organization-reference error codes from the activity's
 * errorCodes.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import app.ui.textarea.ResultCallback;

public final class OwnershipFleetTextListenerB implements ResultCallback {

    public final OwnershipFleetViewAdapter a;

    public OwnershipFleetTextListenerB(OwnershipFleetViewAdapter ownershipFleetViewAdapter) {
        this.a = ownershipFleetViewAdapter;
    }

    @Override
    public final void onResult(String s, boolean z) {
        this.a.activity.getAssetLifecycle().getFleetOwnership().setOrgRefNo(s);
        // The value is stored on every call; only the removal of error codes depends on the flag.
        if (z) {
            OwnershipFleetViewAdapter ownershipFleetViewAdapter = this.a;
            ownershipFleetViewAdapter.activity.errorCodes.removeAll(ownershipFleetViewAdapter.fleetRules.getFleetOrganizationReferenceErrors());
        }
    }
}
