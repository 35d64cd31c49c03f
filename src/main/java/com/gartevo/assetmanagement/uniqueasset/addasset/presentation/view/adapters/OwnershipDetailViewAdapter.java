/*
 * Shows and fills the ownership part of the asset-details form, which has one sub-form for each
 * ownership kind: rented, loaned, fleet and owned. showOwnershipLayout hides the last visible
 * sub-form and binds the matching child adapter's views to its layout. It fills those views from
 * the ownership object held in the activity's asset lifecycle, attaches change listeners and shows
 * any matching errors from the activity. onActivityResult takes the result of the ownership-type
 * picker, stores a new ownership object seeded with the template cost code, redraws through
 * showOwnershipLayout and clears ownership errors from the activity. test filters validation
 * errors to the ownership-wide ones plus those of the kind now stored in the lifecycle.
 * currentLayout is the state shared between these calls.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.label.MandatoryFieldCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.asset.add.repository.AssignHistoryScreen;
import app.asset.add.repository.FleetOwnership;
import app.asset.add.repository.LoanOwnership;
import app.asset.add.repository.OwnedOwnership;
import app.asset.add.repository.RentedOwnership;
import app.currency.info.CurrencyInfo;
import addasset.response.ActivityResultListener;
import app.assetdetails.listeners.AssetFilter;
import app.assetdetails.listeners.LoanDateListener;
import app.assetdetails.listeners.OwnedDateListener;
import app.assetdetails.listeners.OwnedFieldListener;
import app.assetdetails.listeners.OwnedInsuranceListener;
import app.assetdetails.listeners.OwnedOwnerNameListener;
import app.assetdetails.listeners.OwnedOwnershipDetailListener;
import app.assetdetails.listeners.OwnedPurchaseDateListener;
import app.assetdetails.listeners.OwnedTextListener;
import app.assetdetails.listeners.OwnershipCheckListener;
import app.assetdetails.listeners.OwnershipDateChangeListener;
import app.assetdetails.listeners.OwnershipFleetDateListener;
import app.assetdetails.listeners.OwnershipFleetTextListenerA;
import app.assetdetails.listeners.OwnershipFleetTextListenerB;
import app.assetdetails.listeners.OwnershipFleetTextListenerC;
import app.assetdetails.listeners.OwnershipFleetTextListenerD;
import app.assetdetails.listeners.OwnershipFleetTextListenerE;
import app.assetdetails.listeners.OwnershipLoanDateListener;
import app.assetdetails.listeners.OwnershipLoanTextListener;
import app.assetdetails.listeners.OwnershipLoanCostCodeListener;
import app.assetdetails.listeners.OwnershipRentedDateListener;
import app.assetdetails.listeners.OwnershipRentedTextListener;
import app.assetdetails.listeners.OwnershipTextChangeListener;
import app.assetdetails.listeners.RentedDateListener;
import app.assetdetails.listeners.RentedFieldListener;
import app.assetdetails.listeners.RentedTextListener;
import app.asset.status.model.OwnershipType;
import app.asset.validation2.OwnershipErrorSets;
import app.assets.errors.ValidationError;
import app.extensions.CommonExtensionsKt;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * class that handles operations related to asset ownership data in the {@link FillAssetDetailsActivity} .
 */
public class OwnershipDetailViewAdapter implements ActivityResultListener, AssetFilter {
    /**
     * Host screen, and the only source of data here: the asset lifecycle with one ownership object
     * per kind, the template and catalog info, and the error filtering used by every branch of
     * showOwnershipLayout.
     */
    public final FillAssetDetailsActivity activity;

    /**
     * Child adapters, one per ownership kind, each created once in the constructor. Their view
     * fields are filled by the ButterKnife.bind call in the matching branch of
     * showOwnershipLayout, so that call must come before any use of those views.
     */
    public final OwnershipOwnedViewAdapter ownedAdapter;
    public final OwnershipFleetViewAdapter fleetAdapter;
    public final OwnershipLoanViewAdapter loanAdapter;
    public final OwnershipRentedViewAdapter rentedAdapter;

    /**
     * Gives the set of ownership-wide validation errors. It seeds errorSet in the constructor, and
     * onActivityResult uses it again to clear those errors after a type change.
     */
    public final OwnershipErrorSets validationHelper;
    /**
     * Errors that test accepts whatever ownership kind is selected. It is filled once in the
     * constructor and is public, so other code can change it.
     */
    public Set<ValidationError> errorSet;

    @BindView(R.id.ownershipType_label)
    public MandatoryFieldCustomView ownerShipTypeLabel;

    @BindView(R.id.layoutFleet)
    public LinearLayout layoutFleet;

    @BindView(R.id.layoutOwned)
    public LinearLayout layoutOwned;

    @BindView(R.id.layoutRented)
    public LinearLayout layoutRented;

    @BindView(R.id.layoutLoaned)
    public LinearLayout layoutLoaned;

    /**
     * Picker field for the ownership type. onActivityResult sets its text to the chosen type's
     * display text.
     */
    @BindView(R.id.selectorOwnershipType)
    public FieldSelectorLightCustomView selectorOwnershipType;

    @BindView(R.id.tvLandaliaOwnershipType)
    public LabelValueSubTitleCustomView tvLandaliaOwnershipType;

    /**
     * The sub-form layout made visible by the last showOwnershipLayout call. It is null until the
     * first call, and the next call hides it before showing the new one.
     */
    public LinearLayout currentLayout;


    public OwnershipDetailViewAdapter(FillAssetDetailsActivity activity) {
        super();
        this.activity = activity;

        // All four child adapters exist from the start, so switching kinds reuses the same adapter
        // and binds it again to its own layout each time that kind is shown.
        ownedAdapter = new OwnershipOwnedViewAdapter(activity);
        fleetAdapter = new OwnershipFleetViewAdapter(activity);
        loanAdapter = new OwnershipLoanViewAdapter(activity);
        rentedAdapter = new OwnershipRentedViewAdapter(activity);

        validationHelper = new OwnershipErrorSets();
        // The ownership-wide errors are copied into a HashSet, so test looks them up with contains
        // on a set owned by this class.
        errorSet = new HashSet<>();
        errorSet.addAll(validationHelper.ownershipErrors());
    }

    /**
     * Resolves the ownership kind from the type code, then runs one branch per kind. Each branch
     * follows the same order: show the layout, bind the adapter, fill the views from the lifecycle
     * (read-only text views in catalog mode, editable fields otherwise), set date limits, settle
     * the cost code, attach listeners, show errors, and record currentLayout.
     */
    public final void showOwnershipLayout(OwnershipType selectedOwnershipType) {

        // On the first call there is nothing to hide. If the same kind is shown again, its layout
        // is hidden here and then made visible again below.
        if (currentLayout != null)
        currentLayout.setVisibility(View.GONE);

        String OwnershipKind = selectedOwnershipType.getOwnershipTypeCode();

        // valueOf needs the code to match a constant name exactly, for example "RENT". Any other
        // string throws IllegalArgumentException before any view changes, and a null code throws
        // NullPointerException.
        switch (OwnershipType.OwnershipKind.valueOf(OwnershipKind)) {
            case RENT:

                layoutRented.setVisibility(View.VISIBLE);

                // Binds rentedAdapter's annotated fields to the views inside layoutRented. It must
                // run before any rentedAdapter view below is read or written.
                ButterKnife.bind(rentedAdapter, layoutRented);

                RentedOwnership ownRented = activity.getAssetLifecycle().getRentedOwnership();

                // When the asset comes from the catalog, each rental date is read-only: the label
                // and selector are hidden and a text view shows the localized date. A null date
                // shows as an empty string.
                if (activity.addAssetComponent.assetCatalog != null) {
                    rentedAdapter.labelRentalStartDate.setVisibility(View.GONE);
                    rentedAdapter.dateSelectorRentalStartDate.setVisibility(View.GONE);
                    rentedAdapter.tvLandaliaRentalStartDate.setVisibility(View.VISIBLE);
                    rentedAdapter.tvLandaliaRentalStartDate.setText(ownRented.getRentalStartDate() != null ? CommonExtensionsKt.formatDateLocalized(ownRented.getRentalStartDate(), null) : "");

                    rentedAdapter.labelRentalReturnDate.setVisibility(View.GONE);
                    rentedAdapter.dateSelectorRentalReturnDate.setVisibility(View.GONE);
                    rentedAdapter.tvLandaliaRentalReturnDate.setVisibility(View.VISIBLE);
                    rentedAdapter.tvLandaliaRentalReturnDate.setText(ownRented.getRentalReturnDate() != null ?
                            CommonExtensionsKt.formatDateLocalized(ownRented.getRentalReturnDate(), null) : "");
                } else {
                    // When not in catalog mode, the date selectors are preloaded with the stored
                    // dates instead.
                    rentedAdapter.dateSelectorRentalStartDate.setDefaultDate(ownRented.getRentalStartDate());
                    rentedAdapter.dateSelectorRentalReturnDate.setDefaultDate(ownRented.getRentalReturnDate());
                }

                // Tool claim and replacement cost stay editable in both modes.
                rentedAdapter.etRentalToolClaim.setText(ownRented.getRentalToolClaim());
                rentedAdapter.etReplacementCost.setText(ownRented.getReplacementCost());
                // rental start date can be at most yesterday
                Calendar yesterday = Calendar.getInstance();
                // Takes the device time and subtracts one calendar day, so the latest allowed
                // start is the same time on the day before. Calendar.add handles rollover into the
                // previous month or year.
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                // These limits are set even in catalog mode, where the selectors are hidden.
                rentedAdapter.dateSelectorRentalStartDate.setMaxDate(yesterday.getTime());
                // The earliest return date is the moment the form is shown, not the start of
                // today.
                rentedAdapter.dateSelectorRentalReturnDate.setMinDate(Calendar.getInstance().getTime());

                AssignHistoryScreen template = activity.getAssetInfo();
                // Uses the template cost code when there is a template or a catalog entry and that
                // code is non-empty. The code is then shown read-only and also written into the
                // rented ownership, so the stored value matches what is on screen. Otherwise the
                // editable field is prefilled from the lifecycle.
                if ((activity.getTemplateInfo() != null || activity.addAssetComponent.assetCatalog != null)
                        && !TextUtils.isEmpty(template.getCostCode())) {
                    rentedAdapter.labelRentedCostCode.setVisibility(View.GONE);
                    rentedAdapter.etRentedCostCode.setVisibility(View.GONE);
                    rentedAdapter.tvTemplateCostCode.setVisibility(View.VISIBLE);
                    rentedAdapter.tvTemplateCostCode.setText(template.getCostCode());
                    activity.getAssetLifecycle().getRentedOwnership().setRentalCostCode(template.getCostCode());
                } else {
                    rentedAdapter.labelRentedCostCode.setVisibility(View.VISIBLE);
                    rentedAdapter.etRentedCostCode.setVisibility(View.VISIBLE);
                    rentedAdapter.tvTemplateCostCode.setVisibility(View.GONE);
                    rentedAdapter.etRentedCostCode.setText(activity.getAssetLifecycle().getRentedOwnership().getRentalCostCode());
                }

                // The new listeners are attached after the fields are prefilled, so they do not
                // receive the prefilled values.
                rentedAdapter.dateSelectorRentalStartDate.setDateListener(new RentedDateListener(rentedAdapter));
                rentedAdapter.dateSelectorRentalReturnDate.setDateListener(new OwnershipRentedDateListener(rentedAdapter));
                rentedAdapter.etRentalToolClaim.setTextChangedListener(new RentedTextListener(rentedAdapter));
                rentedAdapter.etReplacementCost.setTextChangedListener(new OwnershipRentedTextListener(rentedAdapter));
                rentedAdapter.etRentedCostCode.setTextChangedListener(new RentedFieldListener(rentedAdapter));

                // Each field shows the activity's filtered messages for that field's own error
                // set. Errors from an earlier validation appear again when the user comes back to
                // this kind.
                rentedAdapter.etRentalToolClaim.showErrors(activity.filterErrorMessages(rentedAdapter.helper.getRentalToolClaimErrors()));
                rentedAdapter.etReplacementCost.showErrors(activity.filterErrorMessages(rentedAdapter.helper.getRentalReplacementCostErrors()));
                rentedAdapter.etRentedCostCode.showErrors(activity.filterErrorMessages(rentedAdapter.helper.getCostCodeErrors()));
                rentedAdapter.dateSelectorRentalReturnDate.showErrors(activity.filterErrorMessages(rentedAdapter.helper.getRentalReturnDateErrors()));
                rentedAdapter.dateSelectorRentalStartDate.showErrors(activity.filterErrorMessages(rentedAdapter.helper.getRentalStartDateErrors()));

                // Recorded so the next call can hide this layout.
                currentLayout = layoutRented;
                break;
            case LOAN:
                layoutLoaned.setVisibility(View.VISIBLE);

                // Binds loanAdapter's fields to the views in layoutLoaned before any of them is
                // used below.
                ButterKnife.bind(loanAdapter, layoutLoaned);

                LoanOwnership own = activity.getAssetLifecycle().getLoanOwnership();

                // In catalog mode both loan dates become read-only text, with an empty string for
                // a missing date. Otherwise the selectors get the stored dates.
                if (activity.addAssetComponent.assetCatalog != null) {
                    loanAdapter.labelLoanStartDate.setVisibility(View.GONE);
                    loanAdapter.dateSelectorLoanStartDate.setVisibility(View.GONE);
                    loanAdapter.tvLandaliaLoanStartDate.setVisibility(View.VISIBLE);
                    loanAdapter.tvLandaliaLoanStartDate.setText(own.getStartDate() != null ? CommonExtensionsKt.formatDateLocalized(own.getStartDate(), null) : "");

                    loanAdapter.labelLoanEndDate.setVisibility(View.GONE);
                    loanAdapter.dateSelectorLoanEndDate.setVisibility(View.GONE);
                    loanAdapter.tvLandaliaLoanEndDate.setVisibility(View.VISIBLE);
                    loanAdapter.tvLandaliaLoanEndDate.setText(own.getEndDate() != null ? CommonExtensionsKt.formatDateLocalized(own.getEndDate(), null) : "");

                } else {
                    loanAdapter.dateSelectorLoanStartDate.setDefaultDate(own.getStartDate());
                    loanAdapter.dateSelectorLoanEndDate.setDefaultDate(own.getEndDate());
                }

                // Replacement cost is editable in both modes.
                loanAdapter.etReplaceCost.setText(own.getReplacementCost());

                AssignHistoryScreen loanTemplate = activity.getAssetInfo();
                // Uses the same cost-code rule as the rented branch: a non-empty template code
                // with a template or catalog entry is shown read-only and copied into the loan
                // ownership.
                if ((activity.getTemplateInfo() != null || activity.addAssetComponent.assetCatalog != null)
                        && !TextUtils.isEmpty(loanTemplate.getCostCode())) {
                    loanAdapter.labelLoanCostCode.setVisibility(View.GONE);
                    loanAdapter.etLoanCostCode.setVisibility(View.GONE);
                    loanAdapter.tvTemplateCostCode.setVisibility(View.VISIBLE);
                    loanAdapter.tvTemplateCostCode.setText(loanTemplate.getCostCode());
                    activity.getAssetLifecycle().getLoanOwnership().setCostCode(loanTemplate.getCostCode());
                } else {
                    loanAdapter.labelLoanCostCode.setVisibility(View.VISIBLE);
                    loanAdapter.etLoanCostCode.setVisibility(View.VISIBLE);
                    loanAdapter.tvTemplateCostCode.setVisibility(View.GONE);
                    loanAdapter.etLoanCostCode.setText(activity.getAssetLifecycle().getLoanOwnership().getCostCode());
                }

                // Listeners are attached only after the views hold their initial values.
                loanAdapter.dateSelectorLoanStartDate.setDateListener(new OwnershipLoanDateListener(loanAdapter));
                loanAdapter.dateSelectorLoanEndDate.setDateListener(new LoanDateListener(loanAdapter));
                loanAdapter.etReplaceCost.setTextChangedListener(new OwnershipLoanTextListener(loanAdapter));
                loanAdapter.etLoanCostCode.setTextChangedListener(new OwnershipLoanCostCodeListener(loanAdapter));
                // The start-date error set is built here from two constants rather than taken from
                // loanAdapter.loanRules, so only these two errors can show on that selector.
                Set<ValidationError> loanStartDateErrors = new HashSet<>();
                loanStartDateErrors.add(ValidationError.LOAN_START_DATE_GREATER);
                loanStartDateErrors.add(ValidationError.LOAN_START_DATE_INVALID_FORMAT);
                loanAdapter.dateSelectorLoanStartDate.showErrors(activity.filterErrorMessages(loanStartDateErrors));
                loanAdapter.etReplaceCost.showErrors(activity.filterErrorMessages(loanAdapter.loanRules.getLoanReplacementCostErrors()));
                loanAdapter.etLoanCostCode.showErrors(activity.filterErrorMessages(loanAdapter.loanRules.getCostCodeErrors()));
                loanAdapter.dateSelectorLoanEndDate.showErrors(activity.filterErrorMessages(loanAdapter.loanRules.getLoanEndDateErrors()));
                currentLayout = layoutLoaned;
                break;
            case FLEET:
                layoutFleet.setVisibility(View.VISIBLE);
                // Binds fleetAdapter's fields to the views in layoutFleet before any of them is
                // used below.
                ButterKnife.bind(fleetAdapter, layoutFleet);

                FleetOwnership fleetOwnership = activity.getAssetLifecycle().getFleetOwnership();

                // Catalog mode turns six fields read-only: delivery date, exchange warranty date,
                // inventory number, organisation reference, purchase order and cost center. The
                // two checkboxes are disabled but still show the stored state set below.
                if (activity.addAssetComponent.assetCatalog != null) {
                    fleetAdapter.labelFleetDelv.setVisibility(View.GONE);
                    fleetAdapter.dateSelectorFleetDelv.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaFleetDelv.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaFleetDelv.setText(fleetOwnership.getDeliveryDate() != null ? CommonExtensionsKt.formatDateLocalized(fleetOwnership.getDeliveryDate(), null) : "");

                    fleetAdapter.labelFleetExchngDt.setVisibility(View.GONE);
                    fleetAdapter.dateSelectorFleetExchngDt.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaFleetExchngDt.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaFleetExchngDt.setText(fleetOwnership.getExchangeWarrantyDate() != null ?
                            CommonExtensionsKt.formatDateLocalized(fleetOwnership.getExchangeWarrantyDate(), null) : "");

                    fleetAdapter.labelFleetInvNo.setVisibility(View.GONE);
                    fleetAdapter.etFleetInvNo.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaFleetInvNo.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaFleetInvNo.setText(fleetOwnership.getInventoryNo());

                    fleetAdapter.labelFleetOrgRefNo.setVisibility(View.GONE);
                    fleetAdapter.etFleetOrgRefNo.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaFleetOrgRefNo.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaFleetOrgRefNo.setText(fleetOwnership.getOrgRefNo());

                    fleetAdapter.labelPurOrderNo.setVisibility(View.GONE);
                    fleetAdapter.etPurOrderNo.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaPurOrderNo.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaPurOrderNo.setText(fleetOwnership.getPurchaseOrderNo());

                    fleetAdapter.labelFleetCostCenter.setVisibility(View.GONE);
                    fleetAdapter.etFleetCostCenter.setVisibility(View.GONE);
                    fleetAdapter.tvLandaliaFleetCostCenter.setVisibility(View.VISIBLE);
                    fleetAdapter.tvLandaliaFleetCostCenter.setText(fleetOwnership.getCostCenter());

                    fleetAdapter.loanToolClaim.setEnabled(false);
                    fleetAdapter.theftInsurance.setEnabled(false);

                } else {
                    fleetAdapter.dateSelectorFleetDelv.setDefaultDate(fleetOwnership.getDeliveryDate());
                    fleetAdapter.dateSelectorFleetExchngDt.setDefaultDate(fleetOwnership.getExchangeWarrantyDate());
                    fleetAdapter.etFleetInvNo.setText(fleetOwnership.getInventoryNo());
                    fleetAdapter.etFleetOrgRefNo.setText(fleetOwnership.getOrgRefNo());
                    fleetAdapter.etFleetCostCenter.setText(fleetOwnership.getCostCenter());
                    fleetAdapter.etPurOrderNo.setText(fleetOwnership.getPurchaseOrderNo());
                }
                // Replacement cost, monthly rate and both checkboxes are filled in both modes.
                fleetAdapter.etReplaceCost.setText(fleetOwnership.getReplacementCost());
                fleetAdapter.etMonthlyFleetRate.setText(fleetOwnership.getMonthlyRate());
                fleetAdapter.loanToolClaim.setChecked(fleetOwnership.isLoanToolClaim());
                fleetAdapter.theftInsurance.setChecked(fleetOwnership.isTheftInsurance());

                // The selector text is the currency name, a space, the start_bracket string, the
                // code and the end_bracket string. For name "Euro" and code "EUR" with brackets
                // "(" and ")" this gives "Euro (EUR)". With no currency, the selector text is left
                // as it was.
                CurrencyInfo currency = fleetOwnership.getCurrency();
                if (currency != null) {
                    String selectedCurrencyAcronym = currency.getCode();
                    String currencyFieldText = currency.getName() + " " + fleetAdapter.activity.getString(R.string.start_bracket) +
                            selectedCurrencyAcronym + fleetAdapter.activity.getString(R.string.end_bracket);
                    fleetAdapter.selectorCurrency.setFieldText(currencyFieldText);

                }

                // The delivery date may be no later than now, and the exchange warranty date no
                // earlier than now. Both limits use the time the form is shown.
                fleetAdapter.dateSelectorFleetDelv.setMaxDate(Calendar.getInstance().getTime());
                fleetAdapter.dateSelectorFleetExchngDt.setMinDate(Calendar.getInstance().getTime());

                AssignHistoryScreen fleetTemplate = activity.getAssetInfo();
                // Uses the same template cost-code rule as the other branches, writing the
                // template code into the fleet ownership when it is shown read-only.
                if ((activity.getTemplateInfo() != null || activity.addAssetComponent.assetCatalog != null)
                        && !TextUtils.isEmpty(fleetTemplate.getCostCode())) {
                    fleetAdapter.labelFleetCostCode.setVisibility(View.GONE);
                    fleetAdapter.etFleetCostCode.setVisibility(View.GONE);
                    fleetAdapter.tvTemplateCostCode.setVisibility(View.VISIBLE);
                    fleetAdapter.tvTemplateCostCode.setText(fleetTemplate.getCostCode());
                    activity.getAssetLifecycle().getFleetOwnership().setCostCode(fleetTemplate.getCostCode());
                } else {
                    fleetAdapter.labelFleetCostCode.setVisibility(View.VISIBLE);
                    fleetAdapter.etFleetCostCode.setVisibility(View.VISIBLE);
                    fleetAdapter.tvTemplateCostCode.setVisibility(View.GONE);
                    fleetAdapter.etFleetCostCode.setText(activity.getAssetLifecycle().getFleetOwnership().getCostCode());
                }

                // Each of the nine editable fleet fields gets its own listener instance bound to
                // fleetAdapter.
                fleetAdapter.dateSelectorFleetExchngDt.setDateListener(new OwnershipDateChangeListener(fleetAdapter));
                fleetAdapter.dateSelectorFleetDelv.setDateListener(new OwnershipFleetDateListener(fleetAdapter));
                fleetAdapter.etFleetCostCenter.setTextChangedListener(new OwnershipFleetTextListenerA(fleetAdapter));
                fleetAdapter.etFleetInvNo.setTextChangedListener(new OwnershipFleetTextListenerE(fleetAdapter));
                fleetAdapter.etFleetOrgRefNo.setTextChangedListener(new OwnershipFleetTextListenerB(fleetAdapter));
                fleetAdapter.etMonthlyFleetRate.setTextChangedListener(new OwnershipCheckListener(fleetAdapter));
                fleetAdapter.etPurOrderNo.setTextChangedListener(new OwnershipFleetTextListenerD(fleetAdapter));
                fleetAdapter.etReplaceCost.setTextChangedListener(new OwnershipTextChangeListener(fleetAdapter));
                fleetAdapter.etFleetCostCode.setTextChangedListener(new OwnershipFleetTextListenerC(fleetAdapter));


                // Errors are shown for ten fleet views, including the currency selector.
                fleetAdapter.dateSelectorFleetDelv.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetDeliveryDateErrors()));
                fleetAdapter.dateSelectorFleetExchngDt.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetExchangeDateErrors()));
                fleetAdapter.etFleetInvNo.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetInventoryNumberErrors()));
                fleetAdapter.etFleetOrgRefNo.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetOrganizationReferenceErrors()));
                fleetAdapter.etFleetCostCenter.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetCostCenterErrors()));
                fleetAdapter.etPurOrderNo.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetPurchaseOrderErrors()));
                fleetAdapter.etReplaceCost.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetReplacementCostErrors()));
                fleetAdapter.etMonthlyFleetRate.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getMonthlyFleetRateErrors()));
                fleetAdapter.selectorCurrency.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getFleetCurrencyErrors()));
                fleetAdapter.etFleetCostCode.showErrors(activity.filterErrorMessages(fleetAdapter.fleetRules.getCostCodeErrors()));
                currentLayout = layoutFleet;
                break;
            case OWNED:
            // OWNED and any kind without its own case use the owned sub-form.
            default:
                layoutOwned.setVisibility(View.VISIBLE);

                // Binds ownedAdapter's fields to the views in layoutOwned before any of them is
                // used below.
                ButterKnife.bind(ownedAdapter, layoutOwned);

                OwnedOwnership owned = activity.getAssetLifecycle().getOwnedOwnership();

                // In catalog mode the vendor, purchase date, purchase order number and warranty
                // expiry become read-only text. Missing dates show as an empty string.
                if (activity.addAssetComponent.assetCatalog != null) {
                    ownedAdapter.labelVendor.setVisibility(View.GONE);
                    ownedAdapter.etVendor.setVisibility(View.GONE);
                    ownedAdapter.tvLandaliaVendor.setVisibility(View.VISIBLE);
                    ownedAdapter.tvLandaliaVendor.setText(owned.getVendor());

                    ownedAdapter.labelPurchaseDate.setVisibility(View.GONE);
                    ownedAdapter.dateSelectorPurchaseDate.setVisibility(View.GONE);
                    ownedAdapter.tvLandaliaPurchaseDate.setVisibility(View.VISIBLE);
                    ownedAdapter.tvLandaliaPurchaseDate.setText(owned.getPurchaseDate() != null ? CommonExtensionsKt.formatDateLocalized(owned.getPurchaseDate(), null) : "");

                    ownedAdapter.labelPurOrderNo.setVisibility(View.GONE);
                    ownedAdapter.etPurOrderNo.setVisibility(View.GONE);
                    ownedAdapter.tvLandaliaPurOrderNo.setVisibility(View.VISIBLE);
                    ownedAdapter.tvLandaliaPurOrderNo.setText(owned.getPurchaseOrderNo());

                    ownedAdapter.labelExpDate.setVisibility(View.GONE);
                    ownedAdapter.dateSelectorExpDate.setVisibility(View.GONE);
                    ownedAdapter.tvLandaliaExpDate.setVisibility(View.VISIBLE);
                    ownedAdapter.tvLandaliaExpDate.setText(owned.getWarrantyExpDate() != null ? CommonExtensionsKt.formatDateLocalized(owned.getWarrantyExpDate(), null) :"");

                } else {
                    ownedAdapter.etVendor.setText(owned.getVendor());
                    ownedAdapter.dateSelectorPurchaseDate.setDefaultDate(owned.getPurchaseDate());
                    ownedAdapter.etPurOrderNo.setText(owned.getPurchaseOrderNo());
                    ownedAdapter.dateSelectorExpDate.setDefaultDate(owned.getWarrantyExpDate());
                }

                // Purchase price and cost stay editable in both modes. The purchase date may be no
                // later than the moment the form is shown.
                ownedAdapter.etPurPrice.setText(owned.getPurchasePrice());
                ownedAdapter.etPurCost.setText(owned.getPurchaseCost());
                ownedAdapter.dateSelectorPurchaseDate.setMaxDate(Calendar.getInstance().getTime());

                // The currency label is built the same way as in the fleet branch, and a null
                // currency leaves the selector text unchanged.
                CurrencyInfo ownedCurrency = owned.getPurchaseCurrency();
                if (ownedCurrency != null) {
                    String selectedCurrencyName = ownedCurrency.getName();
                    String selectedCurrencyCode = ownedCurrency.getCode();
                    String currencyFieldText = selectedCurrencyName + " " + ownedAdapter.activity.getString(R.string.start_bracket) +
                            selectedCurrencyCode + ownedAdapter.activity.getString(R.string.end_bracket);
                    ownedAdapter.selectorPurCurrency.setFieldText(currencyFieldText);
                }

                AssignHistoryScreen ownedTemplate = activity.getAssetInfo();

                // Uses the same template cost-code rule as the other branches, copying the
                // template code into the owned ownership when it is shown read-only.
                if ((activity.getTemplateInfo() != null || activity.addAssetComponent.assetCatalog != null)
                        && !TextUtils.isEmpty(ownedTemplate.getCostCode())) {
                    ownedAdapter.labelCostCode.setVisibility(View.GONE);
                    ownedAdapter.etCostCode.setVisibility(View.GONE);
                    ownedAdapter.tvTemplateCostCode.setVisibility(View.VISIBLE);
                    ownedAdapter.tvTemplateCostCode.setText(ownedTemplate.getCostCode());
                    activity.getAssetLifecycle().getOwnedOwnership().setCostCode(ownedTemplate.getCostCode());
                } else {
                    ownedAdapter.labelCostCode.setVisibility(View.VISIBLE);
                    ownedAdapter.etCostCode.setVisibility(View.VISIBLE);
                    ownedAdapter.tvTemplateCostCode.setVisibility(View.GONE);
                    ownedAdapter.etCostCode.setText(activity.getAssetLifecycle().getOwnedOwnership().getCostCode());
                }

                ownedAdapter.dateSelectorPurchaseDate.setDateListener(new OwnedPurchaseDateListener(ownedAdapter));
                ownedAdapter.dateSelectorExpDate.setDateListener(new OwnedDateListener(ownedAdapter));
                ownedAdapter.etPurPrice.setTextChangedListener(new OwnedOwnershipDetailListener(ownedAdapter));
                ownedAdapter.etPurCost.setTextChangedListener(new OwnedOwnerNameListener(ownedAdapter));
                ownedAdapter.etPurOrderNo.setTextChangedListener(new OwnedTextListener(ownedAdapter));
                ownedAdapter.etCostCode.setTextChangedListener(new OwnedFieldListener(ownedAdapter));
                ownedAdapter.etVendor.setTextChangedListener(new OwnedInsuranceListener(ownedAdapter));

                ownedAdapter.etPurPrice.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getPurchasePriceErrors()));
                ownedAdapter.selectorPurCurrency.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getPurchaseCurrencyErrors()));
                ownedAdapter.etPurOrderNo.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getPurchaseOrderNumberErrors()));
                ownedAdapter.etCostCode.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getCostCodeErrors()));
                ownedAdapter.etVendor.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getVendorErrors()));
                // The warranty expiry selector can only show the invalid-format error, and that
                // set is built inline.
                Set<ValidationError> warrantyExpDateErrors = new HashSet<>();
                warrantyExpDateErrors.add(ValidationError.WARRANTY_EXPIRATION_DATE_INVALID_FORMAT);
                ownedAdapter.dateSelectorExpDate.showErrors(activity.filterErrorMessages(warrantyExpDateErrors));
                ownedAdapter.dateSelectorPurchaseDate.showErrors(activity.filterErrorMessages(ownedAdapter.helper.getPurchaseDateErrors()));
                currentLayout = layoutOwned;
                break;
        }
    }

    /**
     * Accepts ownership-wide errors first, without reading the lifecycle. Otherwise it keeps only
     * the errors in the error set of the child adapter for the kind stored in the lifecycle, not
     * the kind of the visible layout. Kinds without their own case use the owned adapter's set. A
     * code that is not a constant name throws from valueOf.
     */
    @Override
    public boolean test(ValidationError validationError) {
        if (errorSet.contains(validationError)) {
            return true;
        }

        OwnershipType currentOwnership = activity.getAssetLifecycle().getOwnershipType();
        OwnershipType.OwnershipKind kind = OwnershipType.OwnershipKind.valueOf(currentOwnership.getOwnershipTypeCode());

        switch (kind) {
            case RENT:
                return rentedAdapter.errorFields.contains(validationError);

            case FLEET:
                return fleetAdapter.errorCodes.contains(validationError);

            case OWNED:
                return ownedAdapter.errorFields.contains(validationError);

            case LOAN:
                return loanAdapter.errorCodes.contains(validationError);

            default:
                return ownedAdapter.errorFields.contains(validationError);
        }
    }

    /**
     * Acts only on request code 1 with RESULT_OK. It does nothing for a null intent, missing
     * extras, a missing type, or a type whose code equals the current one, so picking the same
     * type again keeps the data already entered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code 1: ownership type selection
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    OwnershipType selectedOwnershipType = bundle.getParcelable("selected_ownership_type");
                    OwnershipType currentOwnership = activity.getAssetLifecycle().getOwnershipType();
                    if ((selectedOwnershipType != null && !currentOwnership.getOwnershipTypeCode().equals(selectedOwnershipType.getOwnershipTypeCode()))) {
                        // Both the picker text and the lifecycle's ownership type change before
                        // the new ownership object is built.
                        selectorOwnershipType.setFieldText(selectedOwnershipType.getOwnershipTypeText());
                        activity.getAssetLifecycle().setOwnershipType(selectedOwnershipType);

                        String templateCostCode;
                        OwnershipType.OwnershipKind ownershipKind = OwnershipType.OwnershipKind.valueOf(selectedOwnershipType.getOwnershipTypeCode());

                        // The template cost code is read fresh from the asset info and may be null
                        // or empty. The new object for the chosen kind replaces the old one and
                        // drops anything entered for that kind before; the other kinds' objects
                        // are left as they are.
                        templateCostCode = activity.getAssetInfo().getCostCode();
                        // There is no default case, so a kind outside these four keeps its
                        // existing ownership object.
                        switch (ownershipKind) {
                            case OWNED:
                                OwnedOwnership o = new OwnedOwnership();
                                o.setCostCode(templateCostCode);
                                activity.getAssetLifecycle().setOwnedOwnership(o);
                                break;
                            case FLEET:
                                FleetOwnership fleet = new FleetOwnership();
                                fleet.setCostCode(templateCostCode);
                                activity.getAssetLifecycle().setFleetOwnership(fleet);
                                break;
                            case LOAN:
                                LoanOwnership loan = new LoanOwnership();
                                loan.setCostCode(templateCostCode);
                                activity.getAssetLifecycle().setLoanOwnership(loan);
                                break;
                            case RENT:
                                RentedOwnership rented = new RentedOwnership();
                                //Set values in new object and setOwnership
                                rented.setRentalCostCode(templateCostCode);
                                activity.getAssetLifecycle().setRentedOwnership(rented);
                                break;
                        }

                        // Redraws only after the new object is stored, because showOwnershipLayout
                        // reads its values from the lifecycle.
                        showOwnershipLayout(selectedOwnershipType);
                        selectorOwnershipType.isErrorShown();
                        // Ownership-wide errors are removed from the activity's error codes, so
                        // messages raised for the previous type are cleared from it.
                        Set<ValidationError> ownershipErrors = validationHelper.ownershipErrors();
                        activity.errorCodes.removeAll(ownershipErrors);
                    }
                }
            }
        }
    }
}
