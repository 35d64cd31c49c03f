/*
 * Writes entered text as the fleet ownership cost center. When the flag is true, it also removes
 * every cost-center error code the fleet rules report from the activity's errorCodes.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import app.ui.textarea.ResultCallback;

public final class OwnershipFleetTextListenerA implements ResultCallback {
    public final OwnershipFleetViewAdapter a;

    public OwnershipFleetTextListenerA(OwnershipFleetViewAdapter ownershipFleetViewAdapter) {
        this.a = ownershipFleetViewAdapter;
    }

    @Override
    public final void onResult(String s, boolean z) {
        this.a.activity.getAssetLifecycle().getFleetOwnership().setCostCenter(s);
        // The value is stored whether or not the flag is set.
        if (z) {
            this.a.activity.errorCodes.removeAll(this.a.fleetRules.getFleetCostCenterErrors());
        }
    }
}
