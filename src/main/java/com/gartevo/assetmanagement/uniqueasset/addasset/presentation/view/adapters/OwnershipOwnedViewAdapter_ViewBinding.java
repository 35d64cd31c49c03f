/*
 * Assigns OwnershipOwnedViewAdapter's view fields from a source layout and wires a click handler
 * on the currency selector. Each field is looked up by id and cast to its declared type, and a
 * missing id or a wrong type throws an exception that names the field. A currency click opens
 * CurrencySelectionActivity with request code 1 and passes the adapter as the result listener; 1
 * is the code the adapter's onActivityResult checks. unbind detaches that one click listener.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.edittext.EditTextErrorCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.CurrencySelectionActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnershipOwnedViewAdapter_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener; it is null after unbind.
     */
    public View selectorPurCurrencyView;

    public OwnershipOwnedViewAdapter_ViewBinding(final OwnershipOwnedViewAdapter adapter, View source) {
        // findRequiredView throws if the id is not under source, and castView throws if the view
        // is not the given class; the quoted text goes into those exception messages.
        adapter.labelPurchaseDate = Utils.castView(Utils.findRequiredView(source, R.id.labelPurchaseDate, "field 'labelPurchaseDate'"), R.id.labelPurchaseDate, "field 'labelPurchaseDate'", AppCompatTextView.class);
        adapter.dateSelectorPurchaseDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorPurchaseDate, "field 'dateSelectorPurchaseDate'"), R.id.dateSelectorPurchaseDate, "field 'dateSelectorPurchaseDate'", DateSelectorCustomView.class);
        adapter.tvLandaliaPurchaseDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaPurchaseDate, "field 'tvBrandPurchaseDate'"), R.id.tvLandaliaPurchaseDate, "field 'tvBrandPurchaseDate'", LabelValueSubTitleCustomView.class);
        adapter.etPurPrice = Utils.castView(Utils.findRequiredView(source, R.id.etPurPrice, "field 'etPurPrice'"), R.id.etPurPrice, "field 'etPurPrice'", EditTextErrorCustomView.class);
        adapter.etPurCost = Utils.castView(Utils.findRequiredView(source, R.id.etPurCost, "field 'etPurCost'"), R.id.etPurCost, "field 'etPurCost'", EditTextErrorCustomView.class);
        // The currency selector is looked up once, and the same view serves both as the adapter
        // field and as the click target.
        View view = Utils.findRequiredView(source, R.id.selectorPurCurrency, "field 'selectorPurCurrency' and method 'onSelectorPurCurrencyClicked'");
        adapter.selectorPurCurrency = Utils.castView(view, R.id.selectorPurCurrency, "field 'selectorPurCurrency'", FieldSelectorLightCustomView.class);
        selectorPurCurrencyView = view;
        // DebouncingOnClickListener drops clicks that come right after a handled one, so a quick
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Sends the code of the currency already stored on the owned-ownership model, or
                // an empty string when none is set yet.
                final String selectedCurrencyCode = adapter.activity.getAssetLifecycle().getOwnedOwnership().getPurchaseCurrency() != null
                        ? adapter.activity.getAssetLifecycle().getOwnedOwnership().getPurchaseCurrency().getCode() : "";
                final Bundle bundle = new Bundle();
                bundle.putString("selected_currency_code", selectedCurrencyCode);
                // Request code 1 and the adapter as listener pair with the adapter's
                // onActivityResult, which acts only on code 1; changing one side needs the other
                // changed too.
                adapter.activity.startActivityWithCallback(CurrencySelectionActivity.class, bundle, 1, adapter);
            }

        });
        // The remaining views get no listeners, so this class keeps no reference to them for
        // unbind.
        adapter.labelPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.labelPurOrderNo, "field 'labelPurOrderNo'"), R.id.labelPurOrderNo, "field 'labelPurOrderNo'", AppCompatTextView.class);
        adapter.etPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.etPurOrderNo, "field 'etPurOrderNo'"), R.id.etPurOrderNo, "field 'etPurOrderNo'", EditTextErrorCustomView.class);
        adapter.tvLandaliaPurOrderNo = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaPurOrderNo, "field 'tvBrandPurOrderNo'"), R.id.tvLandaliaPurOrderNo, "field 'tvBrandPurOrderNo'", LabelValueSubTitleCustomView.class);
        adapter.labelExpDate = Utils.castView(Utils.findRequiredView(source, R.id.labelExpDate, "field 'labelExpDate'"), R.id.labelExpDate, "field 'labelExpDate'", AppCompatTextView.class);
        adapter.dateSelectorExpDate = Utils.castView(Utils.findRequiredView(source, R.id.dateSelectorExpDate, "field 'dateSelectorExpDate'"), R.id.dateSelectorExpDate, "field 'dateSelectorExpDate'", DateSelectorCustomView.class);
        adapter.tvLandaliaExpDate = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaExpDate, "field 'tvBrandExpDate'"), R.id.tvLandaliaExpDate, "field 'tvBrandExpDate'", LabelValueSubTitleCustomView.class);
        adapter.labelCostCode = Utils.castView(Utils.findRequiredView(source, R.id.labelCostCode, "field 'labelCostCode'"), R.id.labelCostCode, "field 'labelCostCode'", AppCompatTextView.class);
        adapter.etCostCode = Utils.castView(Utils.findRequiredView(source, R.id.etCostCode, "field 'etCostCode'"), R.id.etCostCode, "field 'etCostCode'", EditTextErrorCustomView.class);
        adapter.tvTemplateCostCode = Utils.castView(Utils.findRequiredView(source, R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'"), R.id.tvTemplateCostCode, "field 'tvTemplateCostCode'", LabelValueSubTitleCustomView.class);
        adapter.labelVendor = Utils.castView(Utils.findRequiredView(source, R.id.labelVendor, "field 'labelVendor'"), R.id.labelVendor, "field 'labelVendor'", AppCompatTextView.class);
        adapter.etVendor = Utils.castView(Utils.findRequiredView(source, R.id.etVendor, "field 'etVendor'"), R.id.etVendor, "field 'etVendor'", EditTextErrorCustomView.class);
        adapter.tvLandaliaVendor = Utils.castView(Utils.findRequiredView(source, R.id.tvLandaliaVendor, "field 'tvBrandVendor'"), R.id.tvLandaliaVendor, "field 'tvBrandVendor'", LabelValueSubTitleCustomView.class);

    }

    @Override
    public void unbind() {
    // The null check makes a second unbind call do nothing; the adapter's view fields are not
    // cleared here.
    if (selectorPurCurrencyView != null) {
      selectorPurCurrencyView.setOnClickListener(null);
      selectorPurCurrencyView = null;
    }
    }
}
