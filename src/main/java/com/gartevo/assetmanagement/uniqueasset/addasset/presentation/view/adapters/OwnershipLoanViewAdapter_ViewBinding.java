/*
 * Fills the view fields of an OwnershipLoanViewAdapter from the views under source. Each field is
 * found by id, cast to its declared class and assigned to target. Unlike the fleet binding, no
 * listeners are attached here, so loan input reaches the model only through code outside this
 * binding.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipLoanViewAdapter_ViewBinding implements Unbinder {
  public OwnershipLoanViewAdapter_ViewBinding(OwnershipLoanViewAdapter target, View source) {
    // A missing id or a view of the wrong class fails here with the field description, and the
    // fields after it are not bound.
    target.labelLoanStartDate = Utils.castView(Utils.findRequiredView(source, R.id.labelLoanStartDate, "field 'labelLoanStartDate'"), R.id.labelLoanStartDate, "field 'labelLoanStartDate'", AppCompatTextView.class);
    target.dateSelectorLoanStartDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorLoanStartDate, "field 'dateSelectorLoanStartDate'"), R.id.dateSelectorLoanStartDate, "field 'dateSelectorLoanStartDate'", DateSelectorCustomView.class);
    target.tvLandaliaLoanStartDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaLoanStartDate, "field 'tvLandaliaLoanStartDate'"), R.id.tvLandaliaLoanStartDate, "field 'tvLandaliaLoanStartDate'", LabelValueSubTitleCustomView.class);
    target.labelLoanEndDate = Utils.castView(Utils.findRequiredView(source, R.id.labelLoanEndDate, "field 'labelLoanEndDate'"), R.id.labelLoanEndDate, "field 'labelLoanEndDate'", AppCompatTextView.class);
    target.dateSelectorLoanEndDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorLoanEndDate, "field 'dateSelectorLoanEndDate'"), R.id.dateSelectorLoanEndDate, "field 'dateSelectorLoanEndDate'", DateSelectorCustomView.class);
    target.tvLandaliaLoanEndDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaLoanEndDate, "field 'tvLandaliaLoanEndDate'"), R.id.tvLandaliaLoanEndDate, "field 'tvLandaliaLoanEndDate'", LabelValueSubTitleCustomView.class);
    target.etReplaceCost = Utils.castView(Utils.findRequiredView(source, R.id.etReplaceCost, "field 'etReplaceCost'"), R.id.etReplaceCost, "field 'etReplaceCost'", EditTextErrorCustomView.class);
    // labelCostCode, etCostCode, etReplaceCost and tvTemplateCostCode are the same ids the fleet
    // binding uses. Since findViewById returns the first match under source, source must be the
    // loan section's own root, or these fields would get the fleet section's views.
    target.labelLoanCostCode = Utils.castView(Utils.findRequiredView(source, R.id.labelCostCode, "field 'labelLoanCostCode'"), R.id.labelCostCode, "field 'labelLoanCostCode'", AppCompatTextView.class);
    target.etLoanCostCode = Utils.castView(Utils.findRequiredView(source, R.id.etCostCode, "field 'etLoanCostCode'"), R.id.etCostCode, "field 'etLoanCostCode'", EditTextErrorCustomView.class);
    target.tvTemplateCostCode = Utils.castView(Utils.findRequiredView(source, R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'"), R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'", LabelValueSubTitleCustomView.class);
  }

  /**
   * unbind does nothing, so the bound fields keep their view references after it is called.
   */
  @Override
  public void unbind() {
  }
}
