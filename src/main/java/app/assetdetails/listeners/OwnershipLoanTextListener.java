/*
 * Writes entered text as the loan ownership replacement cost, kept as a string. When the flag is
 * true, it also removes the loan rules' replacement-cost error codes from the activity's
 * errorCodes.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipLoanViewAdapter;

import app.ui.textarea.ResultCallback;

public final class OwnershipLoanTextListener implements ResultCallback {

    public final OwnershipLoanViewAdapter a;

    public OwnershipLoanTextListener(OwnershipLoanViewAdapter ownershipLoanViewAdapter) {
        this.a = ownershipLoanViewAdapter;
    }

    @Override
    public final void onResult(String s, boolean z) {
        this.a.activity.getAssetLifecycle().getLoanOwnership().setReplacementCost(s);
        // The value is stored whether or not the flag is set.
        if (z) {
            this.a.activity.errorCodes.removeAll(this.a.loanRules.getLoanReplacementCostErrors());
        }
    }

}
