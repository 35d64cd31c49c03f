/*
 * Saves a picked date as the owned ownership's warranty expiry date and pushes true to the
 * adapter's selection relay. On valid input it removes the codes returned by
 * getPurchaseDateErrors.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipOwnedViewAdapter;

import java.util.Date;

public final class OwnedDateListener implements DateSelectorCustomView.DateSelectedListener {
    public final OwnershipOwnedViewAdapter adapter;

    public OwnedDateListener(OwnershipOwnedViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onDateSelected(Date date, boolean isValid) {
        OwnershipOwnedViewAdapter ownershipOwnedViewAdapter = this.adapter;
        ownershipOwnedViewAdapter.activity.getAssetLifecycle().getOwnedOwnership().setWarrantyExpDate(date);
        // The relay fires on every pick, valid or not, before the error check.
        ownershipOwnedViewAdapter.selectionRelay.accept(Boolean.TRUE);
        if (isValid) {
            ownershipOwnedViewAdapter.activity.errorCodes.removeAll(ownershipOwnedViewAdapter.helper.getPurchaseDateErrors());
        }
    }
}
