/*
 * Writes entered text as the fleet ownership cost code. When the flag is true, it also removes the
 * error codes returned by getCostCodeErrors from the activity's errorCodes.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import app.ui.textarea.ResultCallback;

public final class OwnershipFleetTextListenerC implements ResultCallback {
    public final OwnershipFleetViewAdapter a;

    public OwnershipFleetTextListenerC(OwnershipFleetViewAdapter ownershipFleetViewAdapter) {
        this.a = ownershipFleetViewAdapter;
    }

    @Override
    public final void onResult(String s, boolean z) {
        this.a.activity.getAssetLifecycle().getFleetOwnership().setCostCode(s);
        // The value is stored whether or not the flag is set.
        if (z) {
            this.a.activity.errorCodes.removeAll(this.a.fleetRules.getCostCodeErrors());
        }
    }
}
