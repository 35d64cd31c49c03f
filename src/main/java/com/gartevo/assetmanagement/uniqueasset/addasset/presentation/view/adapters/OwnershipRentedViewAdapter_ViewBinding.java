/*
 * Assigns each view field of OwnershipRentedViewAdapter from the source view by id, all in the
 * constructor. Each lookup throws if the id is missing or the view is of another class, and the
 * exception message names the field. No listeners are attached, so unbind has nothing to release.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class OwnershipRentedViewAdapter_ViewBinding implements Unbinder {
    public OwnershipRentedViewAdapter_ViewBinding(OwnershipRentedViewAdapter adapter, View source) {
        // Lookups run in the order written, and the first one that fails aborts the constructor,
        // leaving the later fields null.
        adapter.etRentalToolClaim = Utils.castView(Utils.findRequiredView(source, R.id.etRentalToolClaim, "field 'etRentalToolClaim'"), R.id.etRentalToolClaim, "field 'etRentalToolClaim'", EditTextErrorCustomView.class);
        adapter.etReplacementCost = Utils.castView(Utils.findRequiredView(source, R.id.etReplacementCost, "field 'etReplacementCost'"), R.id.etReplacementCost, "field 'etReplacementCost'", EditTextErrorCustomView.class);
        // The field name in the message differs from the id, because the id is shared with the
        // owned layout while the field is named for the rental section.
        adapter.labelRentedCostCode = Utils.castView(Utils.findRequiredView(source, R.id.labelCostCode, "field 'labelRentedCostCode'"), R.id.labelCostCode, "field 'labelRentedCostCode'", AppCompatTextView.class);
        adapter.etRentedCostCode = Utils.castView(Utils.findRequiredView(source, R.id.etCostCode, "field 'etRentedCostCode'"), R.id.etCostCode, "field 'etRentedCostCode'", EditTextErrorCustomView.class);
        adapter.tvTemplateCostCode = Utils.castView(Utils.findRequiredView(source, R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'"), R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'", LabelValueSubTitleCustomView.class);
        adapter.labelRentalReturnDate = Utils.castView(Utils.findRequiredView(source, R.id.labelRentalReturnDate, "field 'labelRentalReturnDate'"), R.id.labelRentalReturnDate, "field 'labelRentalReturnDate'", AppCompatTextView.class);
        adapter.dateSelectorRentalReturnDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorRentalReturnDate, "field 'dateSelectorRentalReturnDate'"), R.id.dateSelectorRentalReturnDate, "field 'dateSelectorRentalReturnDate'", DateSelectorCustomView.class);
        adapter.tvLandaliaRentalReturnDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaRentalReturnDate, "field 'tvBrandRentalReturnDate'"), R.id.tvLandaliaRentalReturnDate, "field 'tvBrandRentalReturnDate'", LabelValueSubTitleCustomView.class);
        adapter.labelRentalStartDate = Utils.castView(Utils.findRequiredView(source, R.id.labelRentalStartDate, "field 'labelRentalStartDate'"), R.id.labelRentalStartDate, "field 'labelRentalStartDate'", AppCompatTextView.class);
        adapter.dateSelectorRentalStartDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorRentalStartDate, "field 'dateSelectorRentalStartDate'"), R.id.dateSelectorRentalStartDate, "field 'dateSelectorRentalStartDate'", DateSelectorCustomView.class);
        adapter.tvLandaliaRentalStartDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaRentalStartDate, "field 'tvBrandRentalStartDate'"), R.id.tvLandaliaRentalStartDate, "field 'tvBrandRentalStartDate'", LabelValueSubTitleCustomView.class);
    }

    /**
     * Empty because the constructor attaches no listeners and keeps no view references.
     */
    @Override
    public void unbind() {
    }
}
