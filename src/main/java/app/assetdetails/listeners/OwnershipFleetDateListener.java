/*
 * Stores a picked date as the fleet ownership delivery date and, when the flag is true, removes
 * all fleet delivery-date error codes from the activity's errorCodes.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import java.util.Date;

public final class OwnershipFleetDateListener implements DateSelectorCustomView.DateSelectedListener {
    public final OwnershipFleetViewAdapter a;


    @Override
    public final void onDateSelected(Date date, boolean z) {
        this.a.activity.getAssetLifecycle().getFleetOwnership().setDeliveryDate(date);
        // The date is saved on every call; only the error clearing depends on the flag.
        if (z) {
            OwnershipFleetViewAdapter ownershipFleetViewAdapter = this.a;
            ownershipFleetViewAdapter.activity.errorCodes.removeAll(ownershipFleetViewAdapter.fleetRules.getFleetDeliveryDateErrors());
        }
    }

    public OwnershipFleetDateListener(OwnershipFleetViewAdapter ownershipFleetViewAdapter) {
        this.a = ownershipFleetViewAdapter;

    }
}
