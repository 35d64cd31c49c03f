/*
 * Shows the consent preferences as an expanded bottom sheet: a purpose list, a sorted list of
 * social purposes, a button that opens the vendor list, and save, agree-to-all and disagree-to-all
 * buttons. onCreate builds the ConsentRepository view model from the ready ConsentManager and
 * registers this fragment as the active dialog. setupDialog, which the fragment calls after
 * onCreate, needs that view model to read the configuration, fill selectedPurposes with vendors
 * and build every view. The button listeners then write consent sets through ConsentManager,
 * dispatch an event on the view model's events repository, and close the sheet.
 */
package app.consent.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltavik.landalia.core.DidomiLandalia;
import com.raltavik.landalia.views.ExpandableTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.landalia.mobile.designlibrary.widgets.LandaliaButtonView;
import com.landalia.mobile.designlibrary.widgets.LandaliaHeaderView;
import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.consent.ConsentData;
import app.consent.adapter.PurposeAdapter;
import app.consent.adapter.SectionAdapter;
import app.consent.data.ConsentRepository;
import app.consent.data.ViewModelFactory;
import app.consent.model.ConsentItem;
import androidx.lifecycle.ViewModelProvider;
import app.errors.NotReadyException;
import app.events.ChoiceEvent;
import app.events.UserEvent;
import app.events.VendorsEvent;
import app.sorting.LabelComparator;
import sdk.config.SdkConfig;
import sdk.consent.ConsentManager;
import sdk.consent.ConsentService;
import sdk.consent.EventFactory;
import sdk.consent.Purpose;
import sdk.consent.Vendor;

public class PurposesDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * ArrayList of vendors consented
     */
    public List<Vendor> selectedPurposes = new ArrayList<>();
    /**
     * Assigned in setupDialog; adapterListener redraws this adapter whenever a purpose is checked.
     */
    public PurposeAdapter purposesAdapter;
    public SectionAdapter vendorsAdapter;
    public RecyclerView purposesRecycler;
    public RecyclerView socialPurposesRecycler;
    public LandaliaButtonView saveButton;
    public LandaliaHeaderView headerView;
    public View scrollView;
    /**
     * Set only in onCreate and left null when the manager is not ready; setupDialog then returns
     * before building anything.
     */
    public ConsentRepository viewModel;
    /**
     * CloseListener
     */
    public final View.OnClickListener closeListener = new View.OnClickListener() {
        // Dismisses the fragment held in the core singleton's purposesFragment and clears that
        // reference, so a second tap finds null and does nothing.
        public void onClick(View view) {
            try {
                if (false) {
                    throw (NotReadyException) null;
                }
                DidomiLandalia landalia = DidomiLandalia.getInstance();
                com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = landalia.purposesFragment;
                if (fragment != null) {
                    fragment.dismiss();
                    landalia.purposesFragment = null;
                }
            } catch (NotReadyException exception) {
                exception.printStackTrace();
            }

        }
    };

    /**
     * VendorListener
     */
    public final View.OnClickListener vendorsListener = new View.OnClickListener() {
        public void onClick(View view) {
            // The VendorsEvent is dispatched before the vendor dialog is added, so it is sent even
            // if the transaction below fails.
            ConsentRepository repository = PurposesDialog.this.viewModel;
            repository.eventsRepository.dispatch(new VendorsEvent());
            androidx.fragment.app.FragmentManager fragmentManager = PurposesDialog.this.getFragmentManager();
            VendorsDialog vendorsDialog = new VendorsDialog();
            // Throws NullPointerException when getFragmentManager() is null, so no transaction is started.
            Objects.requireNonNull(fragmentManager);
            // add the vendors dialog through a new fragment transaction
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Container id 0 adds the dialog fragment without placing it in a layout, so it shows
            // in its own window. commitAllowingStateLoss lets the add go through after the
            // activity has saved its state; the transaction is then lost if that state is
            // restored.
            transaction.add(0, vendorsDialog, "io.didomi.dialog.VENDORS");
            transaction.commitAllowingStateLoss();
        }
    };
    /**
     * Save click listener
     */
    public final View.OnClickListener saveListener = new View.OnClickListener() {
        public void onClick(View view) {
            try {
                if (false) {
                    throw (NotReadyException) null;
                }
                // The purpose choices saved here are whatever ConsentData holds when Save is
                // tapped; the adapter items are not read.
                Objects.requireNonNull(DidomiLandalia.getInstance());
                ConsentManager manager = ConsentManager.getInstance();
                Set enabledPurposes = ConsentData.getEnabledPurposeIds();
                Set disabledPurposes = ConsentData.getDisabledPurposeIds();

                //save consent
                Objects.requireNonNull(DidomiLandalia.getInstance());
                ConsentManager consentManager = ConsentManager.getInstance();
                consentManager.ensureReady();
                // Every vendor id from consentCatalog is passed as enabled and the disabled-vendor
                // set is empty, so Save consents to all catalog vendors whatever selectedPurposes
                // holds.
                manager.setConsentIds(enabledPurposes, disabledPurposes,
                        consentManager.consentCatalog.getVendorIds(),
                        new HashSet());

                //close all dialogs
                DidomiLandalia.getInstance().dismissFragments();
                // dismissFragments runs first, and then this sheet is also dismissed directly.
                PurposesDialog dialog = PurposesDialog.this;
                dialog.dismiss();

            } catch (NotReadyException exception) {
                exception.printStackTrace();
            }
        }
    };
    /**
     * Agree Listener
     */
    public final View.OnClickListener agreeListener = new View.OnClickListener() {
        // Every purpose id goes in the first set. The fourth set holds the vendors from
        // vendorRepository.vendors that are not in selectedPurposes: vendors {A,B,C} with {A,C} selected
        // give {B}.
        public void onClick(View view) {
            try {
                if (false) {
                    throw (NotReadyException) null;
                }
                Set enabledPurposes = new HashSet(ConsentData.getAllPurposeIds());
                Set disabledPurposes = new HashSet(PurposesDialog.this.viewModel.vendorRepository.vendors);
                disabledPurposes.removeAll(PurposesDialog.this.selectedPurposes);
                Objects.requireNonNull(DidomiLandalia.getInstance());
                // Arguments in order: every purpose id as enabled, an empty disabled-purpose set,
                // the selected vendors, and the remaining vendors. Consent is written before the
                // ChoiceEvent is dispatched and before dismissDialog closes the active dialog.
                ConsentManager.getInstance().setConsentSets(enabledPurposes, new HashSet(), new HashSet(PurposesDialog.this.selectedPurposes), disabledPurposes);
                ConsentRepository repository = PurposesDialog.this.viewModel;
                repository.eventsRepository.dispatch(new ChoiceEvent());
                Objects.requireNonNull(DidomiLandalia.getInstance());
                ConsentManager.getInstance().dismissDialog();
            } catch (NotReadyException exception) {
                exception.printStackTrace();
            }

        }
    };
    /**
     * Disagree Listener
     */
    public final View.OnClickListener disagreeListener = new View.OnClickListener() {
        public void onClick(View view) {
            try {
                if (false) {
                    throw (NotReadyException) null;
                }
                // For purposes this mirrors agree: every purpose id goes in the second set and the
                // first set is empty. The vendor split is unchanged, and the set named
                // enabledPurposes holds the vendors not in selectedPurposes. Vendors {A,B,C} with
                // {A} selected give {A} as the third set and {B,C} as the fourth.
                Set disabledPurposes = new HashSet(ConsentData.getAllPurposeIds());
                Set enabledPurposes = new HashSet(PurposesDialog.this.viewModel.vendorRepository.vendors);
                enabledPurposes.removeAll(PurposesDialog.this.selectedPurposes);
                Objects.requireNonNull(DidomiLandalia.getInstance());
                ConsentManager.getInstance().setConsentSets(new HashSet(), disabledPurposes, new HashSet(PurposesDialog.this.selectedPurposes), enabledPurposes);
                ConsentRepository repository = PurposesDialog.this.viewModel;
                // A UserEvent is dispatched here, where agree dispatches a ChoiceEvent.
                repository.eventsRepository.dispatch(new UserEvent());
                Objects.requireNonNull(DidomiLandalia.getInstance());
                ConsentManager.getInstance().dismissDialog();
            } catch (NotReadyException exception) {
                exception.printStackTrace();
            }

        }
    };
    /**
     * Adapter callbacks
     */
    public final PurposeAdapter.PurposeCallbacks adapterListener = new PurposeAdapter.PurposeCallbacks() {
        // Any checked purpose redraws the whole purpose list, not just one row.
        public void thisPurposeChecked(Purpose purpose) {
            purposesAdapter.notifyDataSetChanged();
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Without a view model nothing is inflated, so the sheet keeps only what the superclass
        // set up.
        if (this.viewModel == null) {
            return;
        }
        SdkConfig.PreferencesConfig config = this.viewModel.configurationRepository.sdkConfig.getPreferences();
        // setCancelable(false) is called only when config.isShowWhenConsentIsMissing() holds and config.getCanCloseWhenConsentIsMissing() does not.
        boolean notCancelable = config.isShowWhenConsentIsMissing() && !config.getCanCloseWhenConsentIsMissing();
        if (notCancelable) {
            this.setCancelable(false);
        }

        // Any exception while iterating ends the loop silently, and the vendors already added stay
        // in selectedPurposes.
        try {
            // Select every vendor whose consent status is not denied
            Iterator iterator = this.viewModel.vendorRepository.vendors.iterator();

            while (iterator.hasNext()) {
                Vendor vendor = (Vendor) iterator.next();
                // Starts null, so a not-ready exception below leaves the vendor counted as
                // selected.
                Boolean consentStatus = null;

                try {
                    if (false) {
                        throw (NotReadyException) null;
                    }
                    Objects.requireNonNull(DidomiLandalia.getInstance());
                    consentStatus = ConsentManager.getInstance().getVendorConsent(vendor.getId());
                } catch (NotReadyException notReady) {
                    notReady.printStackTrace();
                }

                // Only an explicit false skips the vendor. True, and null from either no recorded
                // choice or a failed lookup, both add it.
                if (consentStatus == null || !!consentStatus) {
                    selectedPurposes.add(vendor);
                }
            }

        } catch (Exception ignored) {

        }

        // Inflated without a parent; it becomes the dialog content only at setContentView below.
        View view = View.inflate(this.requireContext(), R.layout.fragment_purposes_landalia, null);
        saveButton = view.findViewById(R.id.button_save);
        saveButton.setLandaliaClickListener(saveListener);
        saveButton.setText(DidomiLandalia.getTranslation("preferences.content.save"));
        headerView = view.findViewById(R.id.landaliaHeaderView);
        headerView.setIcon(R.drawable.close);
        headerView.iconView.setOnClickListener(closeListener);
        headerView.setTitle(DidomiLandalia.getTranslation("preferences.content.purposes.title"));

        this.purposesRecycler = view.findViewById(R.id.purposes_view);
        this.socialPurposesRecycler = view.findViewById(R.id.purposes_view_social);
        // Failures while building the purpose list are only printed. The recycler may then lack an
        // adapter or layout manager, while the rest of the sheet is still built.
        try {
            this.purposesAdapter = new PurposeAdapter(this.viewModel);

            // The view model builds ConsentItem rows from ConsentData.purposes. The adapter list
            // is cleared first so that a repeated setupDialog does not duplicate rows.
            List<ConsentItem> list = this.viewModel.getConsentItems(ConsentData.purposes);
            if (purposesAdapter.items != null) purposesAdapter.items.clear();
            purposesAdapter.items.addAll(list);

            this.purposesRecycler.setScrollContainer(false);
            this.purposesRecycler.setAdapter(this.purposesAdapter);
            this.purposesRecycler.setNestedScrollingEnabled(false);

            RecyclerView recyclerView = this.purposesRecycler;
            this.requireActivity();
            // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
            PurposeAdapter adapter = this.purposesAdapter;
            Objects.requireNonNull(adapter);
            // callbacks is a static field on PurposeAdapter, so the last sheet to run this line
            // receives the check events.
            PurposeAdapter.callbacks = adapterListener;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ConsentRepository repository = this.viewModel;
            Set socialPurposes = ConsentData.socialPurposes;
            Objects.requireNonNull(repository);
            ArrayList list;
            try {
                // Copies the social purpose set and sorts it by translated label; if the copy or
                // the sort throws, the section gets an empty list instead.
                list = new ArrayList<>(socialPurposes);
                ConsentService translations = repository.translations;
                Collections.sort(list, new LabelComparator(translations));
            } catch (Exception exception) {
                list = new ArrayList<>();
            }
            // The adapter gets its own copy of the list, so later changes to the sorted list do
            // not reach it.
            vendorsAdapter = new SectionAdapter(new ArrayList(list));
            this.socialPurposesRecycler.setScrollContainer(false);
            this.socialPurposesRecycler.setAdapter(this.vendorsAdapter);
            this.socialPurposesRecycler.setNestedScrollingEnabled(false);

            RecyclerView recyclerView = this.socialPurposesRecycler;
            this.requireActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((TextView) view.findViewById(R.id.purposes_section_title)).setText(DidomiLandalia.getTranslation("preferences.content.purposes.performance"));
        ((TextView) view.findViewById(R.id.purposes_section_text)).setText(DidomiLandalia.getTranslation("preferences.content.purposes.performanceDesc"));
        ExpandableTextView message = view.findViewById(R.id.purposes_message);

        // Html.fromHtml renders the markup in the translated header, and LinkMovementMethod makes
        // its links tappable.
        message.setText(Html.fromHtml(DidomiLandalia.getTranslation("preferences.content.purposes.headerExpanded")));
        message.setMovementMethod(LinkMovementMethod.getInstance());

        this.scrollView = view.findViewById(R.id.purposes_scroll_view);

        ((TextView) view.findViewById(R.id.purposes_vendor_count)).setText(DidomiLandalia.getTranslation("preferences.content.purposes.vendors"));

        view.findViewById(R.id.purposes_vendor_button).setOnClickListener(this.vendorsListener);

        LandaliaButtonView agreeButton = view.findViewById(R.id.button_agree);
        agreeButton.setLandaliaClickListener(agreeListener);
        // The label comes from the configured agree-to-all text through the translation service,
        // with a fixed key as the second argument.
        agreeButton.setText(viewModel.translations.getTranslation(viewModel.configurationRepository.sdkConfig.getPreferences().getContent().getAgreeToAll(), "agree_to_all_5b7ca45d"));
        // The agree background is computed from the theme and stored on the view model. The
        // disagree button uses viewModel.disagreeButtonBackground as it already is; this method
        // does not assign it.
        viewModel.agreeButtonBackground = EventFactory.getBackgroundDrawable(viewModel.theme, viewModel.getButtonColor(viewModel.theme));
        agreeButton.setBackground(this.viewModel.agreeButtonBackground);

        LandaliaButtonView disagreeButton = view.findViewById(R.id.button_disagree);
        disagreeButton.setLandaliaClickListener(disagreeListener);
        disagreeButton.setText(viewModel.translations.getTranslation(viewModel.configurationRepository.sdkConfig.getPreferences().getContent().getDisagreeToAll(), "disagree_to_all_c0355616"));
        disagreeButton.setBackground(this.viewModel.disagreeButtonBackground);

        // The content must be set before the lookup below, because the design_bottom_sheet
        // container is the sheet layout that wraps this view.
        dialog.setContentView(view);

        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialog.findViewById(R.id.design_bottom_sheet));
        // State 3 is STATE_EXPANDED, and with hiding turned off a downward swipe cannot hide the
        // sheet.
        behavior.setState(3);
        behavior.setHideable(false);
        behavior.setPeekHeight(5000);
    }


    /**
     * Every listener reads viewModel without a null check. Slot 2 is always null. On the SDK
     * exception dismiss() runs and viewModel stays null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            if (false) {
                throw (NotReadyException) null;
            }
            Objects.requireNonNull(DidomiLandalia.getInstance());
            ConsentManager didomi = ConsentManager.getInstance();
            // Factory order: config, callbacks, an empty slot, consentService, consentCatalog,
            // consentStore. Each ensureReady guards the field read that follows it.
            Object[] args = new Object[6];
            didomi.ensureReady();
            args[0] = didomi.config;
            didomi.ensureReady();
            args[1] = didomi.callbacks;
            args[2] = null;
            didomi.ensureReady();
            args[3] = didomi.consentService;
            didomi.ensureReady();
            args[4] = didomi.consentCatalog;
            didomi.ensureReady();
            args[5] = didomi.consentStore;
            ViewModelFactory viewModelFactory = new ViewModelFactory(args);

            // Scoped to this fragment, so a recreated sheet reuses the same repository, including
            // its stored button backgrounds.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ConsentRepository.class);
            // the SDK's active dialog, which agree, disagree and cancel close through dismissDialog()
            didomi.activeDialog = this;
        } catch (NotReadyException exception) {
            this.dismiss();
        }
    }

    /**
     * scrollView is assigned in setupDialog; if it has not been built, nothing is scrolled. Every call returns
     * the list to the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        final View view = this.scrollView;
        if (view != null) {
            view.scrollTo(0, 0);
        }
    }

    /**
     * Cancelling makes the same dismissDialog() call as agree and disagree, but records no choice and
     * no event.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        try {
            if (false) {
                throw (NotReadyException) null;
            }
            Objects.requireNonNull(DidomiLandalia.getInstance());
            ConsentManager.getInstance().dismissDialog();
        } catch (NotReadyException exception) {
            exception.printStackTrace();
        }

    }
}
