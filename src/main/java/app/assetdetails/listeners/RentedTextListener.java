/*
 * Saves entered text as the rented ownership's rental tool claim and, on valid input, removes the
 * rental tool claim error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipRentedViewAdapter;

public final class RentedTextListener implements ResultCallback {
    public final OwnershipRentedViewAdapter adapter;

    public RentedTextListener(OwnershipRentedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipRentedViewAdapter ownershipRentedViewAdapter = this.adapter;
        // Stored whether valid or not; no relay is signalled.
        ownershipRentedViewAdapter.activity.getAssetLifecycle().getRentedOwnership().setRentalToolClaim(str);
        if (isValid) {
            ownershipRentedViewAdapter.activity.errorCodes.removeAll(ownershipRentedViewAdapter.helper.getRentalToolClaimErrors());
        }
    }
}
