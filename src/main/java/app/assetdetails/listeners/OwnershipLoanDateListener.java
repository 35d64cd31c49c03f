/*
 * Stores a picked date as the loan ownership start date and, when the flag is true, removes the
 * loan rules' date error codes from the activity's errorCodes.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipLoanViewAdapter;

import java.util.Date;

public final class OwnershipLoanDateListener  implements DateSelectorCustomView.DateSelectedListener{
    public final OwnershipLoanViewAdapter a;

    @Override
    public final void onDateSelected(Date date, boolean z) {
        this.a.activity.getAssetLifecycle().getLoanOwnership().setStartDate(date);

        // The date is saved on every call; only the error clearing depends on the flag.
        if (z) {
            this.a.activity.errorCodes.removeAll(this.a.loanRules.getLoanDateErrors());
        }
    }

    public OwnershipLoanDateListener(OwnershipLoanViewAdapter ownershipLoanViewAdapter) {
        this.a = ownershipLoanViewAdapter;
    }
}
