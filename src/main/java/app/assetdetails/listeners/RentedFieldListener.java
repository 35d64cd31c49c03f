/*
 * Saves entered text as the rented ownership's rental cost code and, on valid input, removes the
 * helper's cost code error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipRentedViewAdapter;

public final class RentedFieldListener implements ResultCallback {
    public final OwnershipRentedViewAdapter adapter;

    public RentedFieldListener(OwnershipRentedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipRentedViewAdapter ownershipRentedViewAdapter = this.adapter;
        // Stored whether valid or not; no relay is signalled.
        ownershipRentedViewAdapter.activity.getAssetLifecycle().getRentedOwnership().setRentalCostCode(str);
        if (isValid) {
            ownershipRentedViewAdapter.activity.errorCodes.removeAll(ownershipRentedViewAdapter.helper.getCostCodeErrors());
        }
    }
}
