/*
 * Holds the purchase-detail views for an owned asset and the set of validation error codes those
 * views cover, and handles the result of the currency picker. The constructor gathers error codes
 * from a PurchaseValidationErrors instance, plus the warranty-date format error, into errorFields,
 * and seeds selectionRelay with false. When the currency screen returns an OK result with request
 * code 1, onActivityResult does four things: it writes the chosen currency into the selector text,
 * stores it on the activity's owned-ownership model, pushes true to selectionRelay, and removes
 * the currency error codes from the activity's errorCodes. The view fields are assigned by
 * OwnershipOwnedViewAdapter_ViewBinding and are null until it has run.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import app.currency.info.CurrencyInfo;
import addasset.response.ActivityResultListener;
import app.asset.validation2.PurchaseValidationErrors;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.HashSet;
import java.util.Set;

public class OwnershipOwnedViewAdapter implements ActivityResultListener {
    public final FillAssetDetailsActivity activity;
    /**
     * Source of the per-field error code groups; the same instance is used again in
     * onActivityResult to clear the currency group.
     */
    public final PurchaseValidationErrors helper;
    /**
     * Union of every error code this section covers; as a HashSet it holds a code once even if two
     * groups return it.
     */
    public Set<ValidationError> errorFields;
    @BindView(R.id.labelPurchaseDate)
    public AppCompatTextView labelPurchaseDate;
    @BindView(R.id.dateSelectorPurchaseDate)
    public DateSelectorCustomView dateSelectorPurchaseDate;
    @BindView(R.id.tvLandaliaPurchaseDate)
    public LabelValueSubTitleCustomView tvLandaliaPurchaseDate;
    @BindView(R.id.etPurPrice)
    public EditTextErrorCustomView etPurPrice;
    @BindView(R.id.etPurCost)
    public EditTextErrorCustomView etPurCost;
    @BindView(R.id.selectorPurCurrency)
    public FieldSelectorLightCustomView selectorPurCurrency;
    @BindView(R.id.labelPurOrderNo)
    public AppCompatTextView labelPurOrderNo;
    @BindView(R.id.etPurOrderNo)
    public EditTextErrorCustomView etPurOrderNo;
    @BindView(R.id.tvLandaliaPurOrderNo)
    public LabelValueSubTitleCustomView tvLandaliaPurOrderNo;
    @BindView(R.id.labelExpDate)
    public AppCompatTextView labelExpDate;
    @BindView(R.id.dateSelectorExpDate)
    public DateSelectorCustomView dateSelectorExpDate;
    @BindView(R.id.tvLandaliaExpDate)
    public LabelValueSubTitleCustomView tvLandaliaExpDate;
    @BindView(R.id.labelCostCode)
    public AppCompatTextView labelCostCode;
    @BindView(R.id.etCostCode)
    public EditTextErrorCustomView etCostCode;
    @BindView(R.id.tvTemplateCostCode)
    public LabelValueSubTitleCustomView tvTemplateCostCode;
    @BindView(R.id.labelVendor)
    public AppCompatTextView labelVendor;
    @BindView(R.id.etVendor)
    public EditTextErrorCustomView etVendor;
    @BindView(R.id.tvLandaliaVendor)
    public LabelValueSubTitleCustomView tvLandaliaVendor;


    /**
     * Replays its latest value to each new subscriber; it starts at false and becomes true once a
     * currency is picked.
     */
    public BehaviorRelay<Boolean> selectionRelay;

    public OwnershipOwnedViewAdapter(FillAssetDetailsActivity activity) {
        this.activity = activity;
        helper = new PurchaseValidationErrors();
        errorFields = new HashSet<>();
        errorFields.addAll(helper.getPurchasePriceErrors());
        errorFields.addAll(helper.getPurchaseCurrencyErrors());
        errorFields.addAll(helper.getPurchaseOrderNumberErrors());
        errorFields.addAll(helper.getCostCodeErrors());
        errorFields.addAll(helper.getVendorErrors());
        errorFields.addAll(helper.getPurchaseDateErrors());

        // Adds the warranty expiration format error to the purchase groups, so that code also
        // counts as part of this section.
        Set<ValidationError> warrantyErrors = new HashSet<>();
        warrantyErrors.add(ValidationError.WARRANTY_EXPIRATION_DATE_INVALID_FORMAT);
        errorFields.addAll(warrantyErrors);

        // Seeding false lets a subscriber see "nothing selected yet" at once rather than waiting
        // for the first pick.
        selectionRelay = BehaviorRelay.create();
        selectionRelay.accept(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the currency selection screen
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                final Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // The key must match the one the currency screen puts in its result; a missing
                // entry gives null, and an entry of another type throws ClassCastException on the
                // cast.
                CurrencyInfo selectedCurrency = (CurrencyInfo) bundle.getSerializable("selected_currency_item");
                if (selectedCurrency != null) {
                    String prefix = selectedCurrency.getName();
                    String openBracket = activity.getString(R.string.start_bracket);
                    String currencyCode = selectedCurrency.getCode();
                    String endBracket = activity.getString(R.string.end_bracket);
                    // Example: name Euro and code EUR, with bracket resources "(" and ")", gives
                    // "Euro (EUR)".
                    String text = prefix + " " + openBracket + currencyCode + endBracket;
                    selectorPurCurrency.setFieldText(text);
                    // Storing the object on the model lets the selector's click handler send its
                    // code back to the picker on the next open.
                    activity.getAssetLifecycle().getOwnedOwnership().setPurchaseCurrency(selectedCurrency);
                    selectionRelay.accept(true);
                    selectorPurCurrency.isErrorShown();
                    // Clears only the currency error codes and leaves other fields' errors in
                    // place.
                    activity.errorCodes.removeAll(helper.getPurchaseCurrencyErrors());
                }
            }
        }
    }
}
