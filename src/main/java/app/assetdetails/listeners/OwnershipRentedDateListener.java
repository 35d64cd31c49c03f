/*
 * Writes the chosen rental return date onto the rented-ownership part of the asset lifecycle. If
 * the picker marks the date valid, it clears the return-date errors that the adapter's helper
 * lists from the activity's error set.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipRentedViewAdapter;
import app.assets.errors.ValidationError;

import java.util.Date;
import java.util.Set;

public final class OwnershipRentedDateListener implements DateSelectorCustomView.DateSelectedListener {
    public final OwnershipRentedViewAdapter adapter;

    public OwnershipRentedDateListener(OwnershipRentedViewAdapter ownershipRentedViewAdapter) {
        this.adapter = ownershipRentedViewAdapter;
    }

    @Override
    public final void onDateSelected(Date date, boolean isValid) {
        OwnershipRentedViewAdapter ownershipRentedViewAdapter = this.adapter;
        // The date is stored even when invalid, so the asset can hold a value whose errors remain
        // in errorCodes after this call.
        ownershipRentedViewAdapter.activity.getAssetLifecycle().getRentedOwnership().setRentalReturnDate(date);
        if (isValid) {
            FillAssetDetailsActivity fillAssetDetailsActivity = ownershipRentedViewAdapter.activity;
            Set<ValidationError> errors = ownershipRentedViewAdapter.helper.getRentalReturnDateErrors();
            fillAssetDetailsActivity.errorCodes.removeAll(errors);
        }
    }
}
