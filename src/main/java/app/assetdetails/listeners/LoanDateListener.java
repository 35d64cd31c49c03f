/*
 * Saves a picked date as the loan ownership's end date. When the picker reports the date as valid,
 * it removes the loan end date error codes from the activity.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipLoanViewAdapter;

import java.util.Date;

public final class LoanDateListener implements DateSelectorCustomView.DateSelectedListener {
    public final OwnershipLoanViewAdapter adapter;

    public LoanDateListener(OwnershipLoanViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final void onDateSelected(Date date, boolean isValid) {
        OwnershipLoanViewAdapter ownershipLoanViewAdapter = this.adapter;
        // The date is saved even when invalid, so the model always holds the latest pick.
        ownershipLoanViewAdapter.activity.getAssetLifecycle().getLoanOwnership().setEndDate(date);
        if (isValid) {
            ownershipLoanViewAdapter.activity.errorCodes.removeAll(ownershipLoanViewAdapter.loanRules.getLoanEndDateErrors());
        }
    }
}
