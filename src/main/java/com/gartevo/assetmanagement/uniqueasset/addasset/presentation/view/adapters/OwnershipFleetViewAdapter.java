/*
 * Holds the fleet-ownership form views and copies user input from them into the fleet ownership of
 * the activity's asset lifecycle. The matching _ViewBinding injects the views and calls the
 * checkbox and click handlers here. Checkbox changes write straight to the model. The cost center
 * and currency fields open other activities with request codes 16 and 1, and onActivityResult
 * applies what comes back to both the view and the model. The constructor gathers the fleet
 * validation error codes into errorCodes, while picking a currency clears the currency codes from
 * the activity's own set.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import addasset.response.ActivityResultListener;
import app.asset.validation2.FleetValidationErrors;
import app.currency.info.CurrencyInfo;
import app.assets.errors.ValidationError;

import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.CurrencySelectionActivity;

import java.util.HashSet;
import java.util.Set;

public class OwnershipFleetViewAdapter implements ActivityResultListener {
    @BindView(R.id.labelFleetDelv)
    public AppCompatTextView labelFleetDelv;
    @BindView(R.id.dateSelectorFleetDelv)
    public DateSelectorCustomView dateSelectorFleetDelv;
    @BindView(R.id.tvLandaliaFleetDelv)
    public LabelValueSubTitleCustomView tvLandaliaFleetDelv;
    @BindView(R.id.labelFleetExchngDt)
    public AppCompatTextView labelFleetExchngDt;
    @BindView(R.id.dateSelectorFleetExchngDt)
    public DateSelectorCustomView dateSelectorFleetExchngDt;
    @BindView(R.id.tvLandaliaFleetExchngDt)
    public LabelValueSubTitleCustomView tvLandaliaFleetExchngDt;
    @BindView(R.id.labelFleetInvNo)
    public AppCompatTextView labelFleetInvNo;
    @BindView(R.id.etFleetInvNo)
    public EditTextErrorCustomView etFleetInvNo;
    @BindView(R.id.tvLandaliaFleetInvNo)
    public LabelValueSubTitleCustomView tvLandaliaFleetInvNo;
    @BindView(R.id.labelFleetOrgRefNo)
    public AppCompatTextView labelFleetOrgRefNo;
    @BindView(R.id.etFleetOrgRefNo)
    public EditTextErrorCustomView etFleetOrgRefNo;
    @BindView(R.id.tvLandaliaFleetOrgRefNo)
    public LabelValueSubTitleCustomView tvLandaliaFleetOrgRefNo;
    @BindView(R.id.labelFleetCostCenter)
    public AppCompatTextView labelFleetCostCenter;
    @BindView(R.id.etFleetCostCenter)
    public EditTextErrorCustomView etFleetCostCenter;
    @BindView(R.id.tvLandaliaFleetCostCenter)
    public LabelValueSubTitleCustomView tvLandaliaFleetCostCenter;
    @BindView(R.id.labelPurOrderNo)
    public AppCompatTextView labelPurOrderNo;
    @BindView(R.id.etPurOrderNo)
    public EditTextErrorCustomView etPurOrderNo;
    @BindView(R.id.tvLandaliaPurOrderNo)
    public LabelValueSubTitleCustomView tvLandaliaPurOrderNo;
    @BindView(R.id.etReplaceCost)
    public EditTextErrorCustomView etReplaceCost;
    @BindView(R.id.etMonthlyFleetRate)
    public EditTextErrorCustomView etMonthlyFleetRate;
    @BindView(R.id.selectorCurrency)
    public FieldSelectorLightCustomView selectorCurrency;
    @BindView(R.id.labelCostCode)
    public AppCompatTextView labelFleetCostCode;
    @BindView(R.id.etCostCode)
    public EditTextErrorCustomView etFleetCostCode;
    @BindView(R.id.tvTemplateCostCode)
    public LabelValueSubTitleCustomView tvTemplateCostCode;
    @BindView(R.id.loanToolClaim)
    public AppCompatCheckBox loanToolClaim;
    @BindView(R.id.theftInsurance)
    public AppCompatCheckBox theftInsurance;

    /**
     * Source of the asset lifecycle and the launcher for child activities; each handler reads the
     * fleet ownership through it when called, not once at construction.
     */
    public final FillAssetDetailsActivity activity;
    public final FleetValidationErrors fleetRules;
    /**
     * Union of ten fleet rule groups; because it is a HashSet, a code that appears in two groups
     * is stored once.
     */
    public Set<ValidationError> errorCodes;

    public OwnershipFleetViewAdapter(final FillAssetDetailsActivity activity) {
        this.activity = activity;
        this.fleetRules = new FleetValidationErrors();

        this.errorCodes = new HashSet<>();
        this.errorCodes.addAll(fleetRules.getFleetDeliveryDateErrors());
        this.errorCodes.addAll(fleetRules.getFleetExchangeDateErrors());
        this.errorCodes.addAll(fleetRules.getFleetInventoryNumberErrors());
        this.errorCodes.addAll(fleetRules.getFleetOrganizationReferenceErrors());
        this.errorCodes.addAll(fleetRules.getFleetCostCenterErrors());
        this.errorCodes.addAll(fleetRules.getFleetPurchaseOrderErrors());
        this.errorCodes.addAll(fleetRules.getFleetReplacementCostErrors());
        this.errorCodes.addAll(fleetRules.getMonthlyFleetRateErrors());
        this.errorCodes.addAll(fleetRules.getFleetCurrencyErrors());
        this.errorCodes.addAll(fleetRules.getCostCodeErrors());
    }

    /**
     * Copies the checkbox state into the model on each change; the state the box had before its
     * listener was attached is not reported here.
     */
    void loanToolClaimCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getAssetLifecycle().getFleetOwnership().setLoanToolClaim(isChecked);
    }

    void theftInsuranceCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getAssetLifecycle().getFleetOwnership().setTheftInsurance(isChecked);
    }

    void onOwnershipFleetCostCenterClicked() {
        // No extras are passed; the scanned value comes back through onActivityResult under
        // request code 16.
        activity.startActivityWithCallback(BarcodeScannerActivity.class, null, 16, this);
    }

    void onSelectorCurrencyClicked() {
        // Starts as an empty string so the selector always gets a value, even when no currency has
        // been chosen yet.
        String selectedCurrencyCode = "";
        if (activity.getAssetLifecycle().getFleetOwnership().getCurrency() != null) {
            selectedCurrencyCode = activity.getAssetLifecycle().getFleetOwnership().getCurrency().getCode();
        }
        Bundle args = new Bundle();
        args.putString("selected_currency_code", selectedCurrencyCode);
        activity.startActivityWithCallback(CurrencySelectionActivity.class, args, 1, this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled child activity, or one that returns no intent, leaves both the views and the
        // model unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        final Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }

        // 16 matches the code used by onOwnershipFleetCostCenterClicked; a null barcode string is
        // ignored.
        if (requestCode == 16) {
            final String barcodeData = bundle.getString("key_barcode_data");
            if (barcodeData != null) {
                // The edit text and the model both get the value, so what is shown and what is
                // stored stay the same.
                etFleetCostCenter.setText(barcodeData);
                activity.getAssetLifecycle().getFleetOwnership().setCostCenter(barcodeData);
            }
        } else if (requestCode == 1) {
            final CurrencyInfo currencyInfo = (CurrencyInfo) bundle.getSerializable("selected_currency_item");
            if (currencyInfo != null) {

                final String currencyName = currencyInfo.getName();
                final String openSquareBracket = this.activity.getString(R.string.start_bracket);
                final String currencyCode = currencyInfo.getCode();
                final String closeSquareBracket = this.activity.getString(R.string.end_bracket);

                // For name "Euro" and code "EUR", the text is "Euro " followed by the
                // start_bracket string, "EUR" and the end_bracket string.
                selectorCurrency.setFieldText(currencyName + " " + openSquareBracket + currencyCode + closeSquareBracket);

                this.activity.getAssetLifecycle().getFleetOwnership().setCurrency(currencyInfo);

                selectorCurrency.isErrorShown();
                Set<ValidationError> fleetCurrencyErrors = fleetRules.getFleetCurrencyErrors();
                // Removes the codes from the activity's errorCodes, not from this adapter's own
                // set, so a currency error flagged there stops counting once a currency is picked.
                this.activity.errorCodes.removeAll(fleetCurrencyErrors);
            }
        }
    }
}
