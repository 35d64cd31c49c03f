/*
 * Saves a picked date as the rented ownership's rental start date. When the date is valid, it
 * removes the rental start date error codes from the activity.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipRentedViewAdapter;

import java.util.Date;

public final class RentedDateListener implements DateSelectorCustomView.DateSelectedListener {
    public final OwnershipRentedViewAdapter adapter;

    public RentedDateListener(OwnershipRentedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onDateSelected(Date date, boolean isValid) {
        OwnershipRentedViewAdapter ownershipRentedViewAdapter = this.adapter;
        // The date is stored whatever its validity; only the error removal depends on isValid.
        ownershipRentedViewAdapter.activity.getAssetLifecycle().getRentedOwnership().setRentalStartDate(date);
        if (isValid) {
            ownershipRentedViewAdapter.activity.errorCodes.removeAll(ownershipRentedViewAdapter.helper.getRentalStartDateErrors());
        }
    }
}
