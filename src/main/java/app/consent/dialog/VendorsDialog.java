/*
 * Shows the vendor list as an expanded bottom sheet opened over the purposes sheet. onCreate
 * builds a VendorRepository view model from the ready ConsentManager, or dismisses the fragment if
 * the manager is not ready. setupDialog, called after onCreate, takes the vendor list cached in
 * ConsentData, sorts it by name, and hands it with the view model to a VendorAdapter. It then
 * fills the header and the section texts from translations.
 */
package app.consent.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltavik.landalia.core.DidomiLandalia;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.landalia.mobile.designlibrary.widgets.LandaliaHeaderView;
import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

import app.consent.ConsentData;
import app.consent.adapter.VendorAdapter;
import app.consent.data.VendorRepository;
import app.consent.data.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import app.errors.NotReadyException;
import sdk.consent.ConsentManager;
import sdk.consent.Vendor;

/**
 * Vendor list opened from the purposes dialog; the close listener only calls dismiss() on this dialog.
 */
public class VendorsDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public VendorAdapter vendorsAdapter;
    public VendorRepository viewModel;
    public final View.OnClickListener closeListener = new View.OnClickListener() {
        public void onClick(View view) {
            VendorsDialog.this.dismiss();
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(requireContext(), R.layout.fragment_vendors_landalia, null);


        RecyclerView vendorsRecycler = view.findViewById(R.id.vendors_recycler_view);

        // Stays null only if the block below throws before assigning it.
        ArrayList actualList = null;
        try {
            if (false) {
                throw (NotReadyException) null;
            }
            // the vendor list is built once from the vendor set
            if (ConsentData.vendorList == null) {
                Set vendors = ConsentData.vendors;
                // The copy takes the set's iteration order; the sort below fixes the final order.
                ConsentData.vendorList = new ArrayList<>(vendors);
            }
            actualList = ConsentData.vendorList;
        } catch (NotReadyException exception) {
            exception.printStackTrace();
        }

        // Sorts the shared ConsentData.vendorList in place, so every reader of it sees this order.
        // Names compare case-insensitively: "beta" sorts after "Alpha". A null getName() throws.
        Collections.sort(actualList, new Comparator<Vendor>() {
            public int compare(Vendor first, Vendor second) {
                return first.getName().toUpperCase().compareToIgnoreCase(second.getName().toUpperCase());
            }
        });

        // viewModel comes from onCreate, so it is null here if that setup failed.
        vendorsAdapter = new VendorAdapter(vendorsRecycler, viewModel);
        // Items are appended after the adapter has been built with the recycler and the view
        // model.
        vendorsAdapter.items.addAll(actualList);

        vendorsRecycler.setScrollContainer(false);
        // setHasFixedSize(false) tells the recycler that its size may change with its contents.
        vendorsRecycler.setHasFixedSize(false);
        vendorsRecycler.setAdapter(vendorsAdapter);

        this.requireActivity();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed order.
        vendorsRecycler.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));

        LandaliaHeaderView headerView = view.findViewById(R.id.landaliaHeaderView);
        headerView.iconView.setOnClickListener(closeListener);
        headerView.setTitle(DidomiLandalia.getTranslation("preferences.content.vendors.title"));
        headerView.setIcon(R.drawable.chevron_left);

        ((TextView) view.findViewById(R.id.vendors_text)).setText(DidomiLandalia.getTranslation("preferences.content.vendors.header"));
        ((TextView) view.findViewById(R.id.essential_cookies_section_title)).setText(DidomiLandalia.getTranslation("preferences.content.vendors.cookiesTitle"));
        ((TextView) view.findViewById(R.id.cookie_text)).setText(Html.fromHtml(DidomiLandalia.getTranslation("preferences.content.vendors.cookiesText")));
        ((TextView) view.findViewById(R.id.trusted_tracking_section_title)).setText(DidomiLandalia.getTranslation("preferences.content.vendors.vendorsTitle"));
        ((TextView) view.findViewById(R.id.vendors_text_trusted)).setText(DidomiLandalia.getTranslation("preferences.content.vendors.vendorsText"));

        dialog.setContentView(view);

        // The sheet lookup has to follow setContentView. State 3 is STATE_EXPANDED and hiding is
        // turned off, the same as in the purposes sheet.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialog.findViewById(R.id.design_bottom_sheet));
        behavior.setState(3);
        behavior.setHideable(false);
        behavior.setPeekHeight(5000);
    }


    /**
     * Slot 1 is always null. On the SDK exception dismiss() runs and viewModel stays null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            if (false) {
                throw (NotReadyException) null;
            }
            ConsentManager instance = ConsentManager.getInstance();
            // Factory order: config, an empty slot, callbacks, consentService. This differs from
            // the six-slot array in PurposesDialog, where callbacks sits at index 1.
            Object[] args = new Object[4];
            instance.ensureReady();
            args[0] = instance.config;
            args[1] = null;
            instance.ensureReady();
            args[2] = instance.callbacks;
            instance.ensureReady();
            args[3] = instance.consentService;
            ViewModelFactory viewModelFactory = new ViewModelFactory(args);

            // Scoped to this fragment; the adapter built in setupDialog receives this same
            // instance.
            viewModel = new ViewModelProvider(this, viewModelFactory).get(VendorRepository.class);
        } catch (NotReadyException exception) {
            this.dismiss();
        }
    }
}
