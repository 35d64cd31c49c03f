/*
 * Date callback for the fleet exchange warranty date. Every selection is stored on the activity's
 * fleet ownership, even when invalid. A valid one also removes the fleet exchange date errors from
 * errorCodes; errors are never added here.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipFleetViewAdapter;

import java.util.Date;

public final class OwnershipDateChangeListener implements DateSelectorCustomView.DateSelectedListener {

    public final OwnershipFleetViewAdapter adapter;

    public OwnershipDateChangeListener(OwnershipFleetViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDateSelected(Date value, boolean isValid) {
        adapter.activity.getAssetLifecycle().getFleetOwnership().setExchangeWarrantyDate(value);
        if (isValid) {
            adapter.activity.errorCodes.removeAll(adapter.fleetRules.getFleetExchangeDateErrors());
        }
    }
}
