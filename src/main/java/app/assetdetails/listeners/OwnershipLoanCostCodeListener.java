/*
 * Saves entered text as the loan ownership's cost code and, on valid input, removes the loan cost
 * code error codes from the activity.
 */
package app.assetdetails.listeners;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.OwnershipLoanViewAdapter;

public final class OwnershipLoanCostCodeListener implements ResultCallback {
    public final OwnershipLoanViewAdapter adapter;

    public OwnershipLoanCostCodeListener(OwnershipLoanViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        OwnershipLoanViewAdapter ownershipLoanViewAdapter = this.adapter;
        // Unlike the owned-ownership listeners, this one signals no selection relay, and it stores
        // the text even when invalid.
        ownershipLoanViewAdapter.activity.getAssetLifecycle().getLoanOwnership().setCostCode(str);
        if (isValid) {
            // A valid value clears the pending validation errors of this field
            ownershipLoanViewAdapter.activity.errorCodes.removeAll(ownershipLoanViewAdapter.loanRules.getCostCodeErrors());
        }
    }
}
