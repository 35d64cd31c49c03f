/*
 * Follows the same flow as the rental return date listener, but for text. The entered replacement
 * cost is stored as a raw string on the rented ownership, and on valid input the replacement-cost
 * errors are removed from the activity's error set.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipRentedViewAdapter;
import app.ui.textarea.ResultCallback;
import app.assets.errors.ValidationError;

import java.util.Set;

public final class OwnershipRentedTextListener implements ResultCallback {
    public final OwnershipRentedViewAdapter adapter;

    public OwnershipRentedTextListener(OwnershipRentedViewAdapter ownershipRentedViewAdapter) {
        this.adapter = ownershipRentedViewAdapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipRentedViewAdapter ownershipRentedViewAdapter = this.adapter;
        // No parsing happens here; the string goes onto the model exactly as the text area
        // delivered it.
        ownershipRentedViewAdapter.activity.getAssetLifecycle().getRentedOwnership().setReplacementCost(str);
        if (isValid) {
            FillAssetDetailsActivity fillAssetDetailsActivity = ownershipRentedViewAdapter.activity;
            Set<ValidationError> errors = ownershipRentedViewAdapter.helper.getRentalReplacementCostErrors();
            fillAssetDetailsActivity.errorCodes.removeAll(errors);
        }
    }
}
