/*
 * Result callback for the fleet replacement cost. Every result writes the value into the
 * activity's fleet ownership, even when invalid. A valid result also removes the replacement cost
 * errors from the activity's errorCodes.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import app.ui.textarea.ResultCallback;

public final class OwnershipTextChangeListener implements ResultCallback {

    public final OwnershipFleetViewAdapter adapter;

    public OwnershipTextChangeListener(OwnershipFleetViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(String value, boolean isValid) {
        adapter.activity.getAssetLifecycle().getFleetOwnership().setReplacementCost(value);
        if (isValid) {
            adapter.activity.errorCodes.removeAll(adapter.fleetRules.getFleetReplacementCostErrors());
        }
    }
}
