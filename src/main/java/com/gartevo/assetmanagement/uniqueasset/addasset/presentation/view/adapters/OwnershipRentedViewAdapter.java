/*
 * Holds the rental-detail views for a rented asset and the set of validation error codes those
 * views cover. The constructor fills errorFields from the five rental groups of a
 * RentalValidationErrors instance. Unlike the owned adapter, it has no selection relay and handles
 * no activity results. Its view fields are assigned by OwnershipRentedViewAdapter_ViewBinding and
 * stay null until then.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import app.asset.validation2.RentalValidationErrors;

import java.util.HashSet;
import java.util.Set;

public class OwnershipRentedViewAdapter {
    public final FillAssetDetailsActivity activity;
    public final RentalValidationErrors helper;
    public Set<ValidationError> errorFields;

    @BindView(R.id.etRentalToolClaim)
    public EditTextErrorCustomView etRentalToolClaim;
    @BindView(R.id.etReplacementCost)
    public EditTextErrorCustomView etReplacementCost;
    /**
     * Bound to the same ids, labelCostCode and etCostCode, that the owned adapter uses for its
     * cost code views, but stored under different field names.
     */
    @BindView(R.id.labelCostCode)
    public AppCompatTextView labelRentedCostCode;
    @BindView(R.id.etCostCode)
    public EditTextErrorCustomView etRentedCostCode;
    @BindView(R.id.tvTemplateCostCode)
    public LabelValueSubTitleCustomView tvTemplateCostCode;
    @BindView(R.id.labelRentalReturnDate)
    public AppCompatTextView labelRentalReturnDate;
    @BindView(R.id.dateSelectorRentalReturnDate)
    public DateSelectorCustomView dateSelectorRentalReturnDate;
    @BindView(R.id.tvLandaliaRentalReturnDate)
    public LabelValueSubTitleCustomView tvLandaliaRentalReturnDate;
    @BindView(R.id.labelRentalStartDate)
    public AppCompatTextView labelRentalStartDate;
    @BindView(R.id.dateSelectorRentalStartDate)
    public DateSelectorCustomView dateSelectorRentalStartDate;
    @BindView(R.id.tvLandaliaRentalStartDate)
    public LabelValueSubTitleCustomView tvLandaliaRentalStartDate;

    public OwnershipRentedViewAdapter(FillAssetDetailsActivity activity) {
        this.activity = activity;
        helper = new RentalValidationErrors();
        // As a HashSet it keeps each code once, even if two of the five groups return the same
        // code.
        errorFields = new HashSet<>();
        errorFields.addAll(helper.getRentalToolClaimErrors());
        errorFields.addAll(helper.getRentalReplacementCostErrors());
        errorFields.addAll(helper.getRentalStartDateErrors());
        errorFields.addAll(helper.getRentalReturnDateErrors());
        errorFields.addAll(helper.getCostCodeErrors());

    }
}
