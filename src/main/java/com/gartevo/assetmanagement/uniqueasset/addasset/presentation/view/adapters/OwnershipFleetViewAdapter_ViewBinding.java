/*
 * Connects an OwnershipFleetViewAdapter to its views under source and routes user events back to
 * it. Each field is found by id, cast to its declared type and assigned to target, one after
 * another. Two views get debounced click listeners that call the adapter's cost-center and
 * currency handlers. Two checkboxes get change listeners that call its checked-change methods. The
 * four views that carry listeners are also kept in fields here, and target's handlers run only on
 * later user interaction.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipFleetViewAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the cost center edit text, which serves as a click target as well as a text field.
   */
  public View viewFleetCostCenter;

  public View viewSelectorCurrency;

  public View viewLoanToolClaim;

  public View viewTheftInsurance;

  public OwnershipFleetViewAdapter_ViewBinding(final OwnershipFleetViewAdapter target,
      View source) {
    View view;
    // findRequiredView fails with the description when an id is missing, and castView fails when
    // the view is not the expected class, so any mismatch between layout and fields shows up
    // during binding.
    target.labelFleetDelv = Utils.castView(Utils.findRequiredView(source, R.id.labelFleetDelv, "field 'labelFleetDelv'"), R.id.labelFleetDelv, "field 'labelFleetDelv'", AppCompatTextView.class);
    target.dateSelectorFleetDelv = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorFleetDelv, "field 'dateSelectorFleetDelv'"), R.id.dateSelectorFleetDelv, "field 'dateSelectorFleetDelv'", DateSelectorCustomView.class);
    target.tvLandaliaFleetDelv = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaFleetDelv, "field 'tvLandaliaFleetDelv'"), R.id.tvLandaliaFleetDelv, "field 'tvLandaliaFleetDelv'", LabelValueSubTitleCustomView.class);
    target.labelFleetExchngDt = Utils.castView(Utils.findRequiredView(source, R.id.labelFleetExchngDt, "field 'labelFleetExchngDt'"), R.id.labelFleetExchngDt, "field 'labelFleetExchngDt'", AppCompatTextView.class);
    target.dateSelectorFleetExchngDt = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorFleetExchngDt, "field 'dateSelectorFleetExchngDt'"), R.id.dateSelectorFleetExchngDt, "field 'dateSelectorFleetExchngDt'", DateSelectorCustomView.class);
    target.tvLandaliaFleetExchngDt = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaFleetExchngDt, "field 'tvLandaliaFleetExchngDt'"), R.id.tvLandaliaFleetExchngDt, "field 'tvLandaliaFleetExchngDt'", LabelValueSubTitleCustomView.class);
    target.labelFleetInvNo = Utils.castView(Utils.findRequiredView(source, R.id.labelFleetInvNo, "field 'labelFleetInvNo'"), R.id.labelFleetInvNo, "field 'labelFleetInvNo'", AppCompatTextView.class);
    target.etFleetInvNo = Utils.castView(Utils.findRequiredView(source, R.id.etFleetInvNo, "field 'etFleetInvNo'"), R.id.etFleetInvNo, "field 'etFleetInvNo'", EditTextErrorCustomView.class);
    target.tvLandaliaFleetInvNo = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaFleetInvNo, "field 'tvLandaliaFleetInvNo'"), R.id.tvLandaliaFleetInvNo, "field 'tvLandaliaFleetInvNo'", LabelValueSubTitleCustomView.class);
    target.labelFleetOrgRefNo = Utils.castView(Utils.findRequiredView(source, R.id.labelFleetOrgRefNo, "field 'labelFleetOrgRefNo'"), R.id.labelFleetOrgRefNo, "field 'labelFleetOrgRefNo'", AppCompatTextView.class);
    target.etFleetOrgRefNo = Utils.castView(Utils.findRequiredView(source, R.id.etFleetOrgRefNo, "field 'etFleetOrgRefNo'"), R.id.etFleetOrgRefNo, "field 'etFleetOrgRefNo'", EditTextErrorCustomView.class);
    target.tvLandaliaFleetOrgRefNo = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaFleetOrgRefNo, "field 'tvLandaliaFleetOrgRefNo'"), R.id.tvLandaliaFleetOrgRefNo, "field 'tvLandaliaFleetOrgRefNo'", LabelValueSubTitleCustomView.class);
    target.labelFleetCostCenter = Utils.castView(Utils.findRequiredView(source, R.id.labelFleetCostCenter, "field 'labelFleetCostCenter'"), R.id.labelFleetCostCenter, "field 'labelFleetCostCenter'", AppCompatTextView.class);
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.etFleetCostCenter, "field 'etFleetCostCenter' and method 'onOwnershipFleetCostCenterClicked'");
    target.etFleetCostCenter = Utils.castView(view, R.id.etFleetCostCenter, "field 'etFleetCostCenter'", EditTextErrorCustomView.class);
    viewFleetCostCenter = view;
    // A click opens the barcode scanner through the adapter; the adapter writes the scanned value
    // back in its onActivityResult under request code 16.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onOwnershipFleetCostCenterClicked();
      }
    });
    target.tvLandaliaFleetCostCenter = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaFleetCostCenter, "field 'tvLandaliaFleetCostCenter'"), R.id.tvLandaliaFleetCostCenter, "field 'tvLandaliaFleetCostCenter'", LabelValueSubTitleCustomView.class);
    target.labelPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.labelPurOrderNo, "field 'labelPurOrderNo'"), R.id.labelPurOrderNo, "field 'labelPurOrderNo'", AppCompatTextView.class);
    target.etPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.etPurOrderNo, "field 'etPurOrderNo'"), R.id.etPurOrderNo, "field 'etPurOrderNo'", EditTextErrorCustomView.class);
    target.tvLandaliaPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaPurOrderNo, "field 'tvLandaliaPurOrderNo'"), R.id.tvLandaliaPurOrderNo, "field 'tvLandaliaPurOrderNo'", LabelValueSubTitleCustomView.class);
    // The replacement cost and monthly rate fields get no listeners from this binding.
    target.etReplaceCost = Utils.castView(Utils.findRequiredView(source, R.id.etReplaceCost, "field 'etReplaceCost'"), R.id.etReplaceCost, "field 'etReplaceCost'", EditTextErrorCustomView.class);
    target.etMonthlyFleetRate = Utils.castView(Utils.findRequiredView(source, R.id.etMonthlyFleetRate, "field 'etMonthlyFleetRate'"), R.id.etMonthlyFleetRate, "field 'etMonthlyFleetRate'", EditTextErrorCustomView.class);
    view = Utils.findRequiredView(source, R.id.selectorCurrency, "field 'selectorCurrency' and method 'onSelectorCurrencyClicked'");
    target.selectorCurrency = Utils.castView(view, R.id.selectorCurrency, "field 'selectorCurrency'", FieldSelectorLightCustomView.class);
    viewSelectorCurrency = view;
    // A click opens currency selection with the current currency code; the choice comes back under
    // request code 1.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onSelectorCurrencyClicked();
      }
    });
    // The layout id is labelCostCode while the field is labelFleetCostCode. The loan binding looks
    // up the same cost code ids, and findViewById returns the first match under source, so each
    // binding needs a source that contains only its own section.
    target.labelFleetCostCode = Utils.castView(Utils.findRequiredView(source, R.id.labelCostCode, "field 'labelFleetCostCode'"), R.id.labelCostCode, "field 'labelFleetCostCode'", AppCompatTextView.class);
    target.etFleetCostCode = Utils.castView(Utils.findRequiredView(source, R.id.etCostCode, "field 'etFleetCostCode'"), R.id.etCostCode, "field 'etFleetCostCode'", EditTextErrorCustomView.class);
    target.tvTemplateCostCode = Utils.castView(Utils.findRequiredView(source, R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'"), R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'", LabelValueSubTitleCustomView.class);
    // The change listener is registered after the view is found, so only later changes reach
    // loanToolClaimCheckedChanged; the box's state at binding time is not copied into the model.
    view = Utils.findRequiredView(source, R.id.loanToolClaim, "field 'loanToolClaim' and method 'loanToolClaimCheckedChanged'");
    target.loanToolClaim = Utils.castView(view, R.id.loanToolClaim, "field 'loanToolClaim'", AppCompatCheckBox.class);
    viewLoanToolClaim = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the new state through; the adapter stores it on the lifecycle's fleet ownership.
        target.loanToolClaimCheckedChanged(buttonView, isChecked);
      }
    });
    // Bound the same way as loanToolClaim, with changes going to theftInsuranceCheckedChanged.
    view = Utils.findRequiredView(source, R.id.theftInsurance, "field 'theftInsurance' and method 'theftInsuranceCheckedChanged'");
    target.theftInsurance = Utils.castView(view, R.id.theftInsurance, "field 'theftInsurance'", AppCompatCheckBox.class);
    viewTheftInsurance = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.theftInsuranceCheckedChanged(buttonView, isChecked);
      }
    });
  }

  /**
   * unbind releases nothing, so the target's fields and the listeners set above stay attached.
   */
  @Override
  public void unbind() {
  }
}
