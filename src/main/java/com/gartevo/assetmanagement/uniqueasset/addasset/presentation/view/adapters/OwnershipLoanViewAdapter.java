/*
 * Holds the loan-ownership form views and the set of validation error codes that belong to the
 * loan section. The constructor stores the activity reference and creates LoanValidationErrors. It
 * fills errorCodes with two start-date codes named directly, plus the replacement cost, cost code
 * and end date groups taken from those rules. The views arrive through the matching _ViewBinding,
 * and the class has no event handlers that change the model.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import com.landalia.mobile.ontrack3.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.asset.validation2.LoanValidationErrors;
import app.assets.errors.ValidationError;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import java.util.HashSet;
import java.util.Set;

public class OwnershipLoanViewAdapter {
    @BindView(R.id.labelLoanStartDate)
    public AppCompatTextView labelLoanStartDate;
    @BindView(R.id.dateSelectorLoanStartDate)
    public DateSelectorCustomView dateSelectorLoanStartDate;
    @BindView(R.id.tvLandaliaLoanStartDate)
    public LabelValueSubTitleCustomView tvLandaliaLoanStartDate;
    @BindView(R.id.labelLoanEndDate)
    public AppCompatTextView labelLoanEndDate;
    @BindView(R.id.dateSelectorLoanEndDate)
    public DateSelectorCustomView dateSelectorLoanEndDate;
    @BindView(R.id.tvLandaliaLoanEndDate)
    public LabelValueSubTitleCustomView tvLandaliaLoanEndDate;
    @BindView(R.id.etReplaceCost)
    public EditTextErrorCustomView etReplaceCost;
    @BindView(R.id.tvTemplateCostCode)
    public LabelValueSubTitleCustomView tvTemplateCostCode;
    @BindView(R.id.labelCostCode)
    public AppCompatTextView labelLoanCostCode;
    @BindView(R.id.etCostCode)
    public EditTextErrorCustomView etLoanCostCode;

    public final FillAssetDetailsActivity activity;
    public final LoanValidationErrors loanRules;
    /**
     * Filled as a HashSet union, so a code present in more than one group appears once; nothing in
     * this class clears or shrinks it.
     */
    public Set<ValidationError> errorCodes;

    public OwnershipLoanViewAdapter(final FillAssetDetailsActivity activity) {
        this.activity = activity;
        this.loanRules = new LoanValidationErrors();
        this.errorCodes = new HashSet<>();
        // The two start-date codes come from this local list, not from loanRules, so changing
        // which codes count for the start date means editing this list.
        Set<ValidationError> loanStartDateErrors = new HashSet<>();
        loanStartDateErrors.add(ValidationError.LOAN_START_DATE_GREATER);
        loanStartDateErrors.add(ValidationError.LOAN_START_DATE_INVALID_FORMAT);
        this.errorCodes.addAll(loanStartDateErrors);
        this.errorCodes.addAll(this.loanRules.getLoanReplacementCostErrors());
        this.errorCodes.addAll(this.loanRules.getCostCodeErrors());
        this.errorCodes.addAll(this.loanRules.getLoanEndDateErrors());
    }
}
