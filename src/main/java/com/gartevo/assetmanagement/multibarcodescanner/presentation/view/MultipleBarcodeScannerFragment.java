/*
 * Adds running counts for an inventory check session to the barcode scanner screen. onCreateView
 * builds its dependencies by hand from the application component: a view model backed by a
 * BarcodeScannerService, and a presenter from a ScanPresenterFactory wrapped in DoubleCheck. It
 * also reads the Transfer session from the fragment arguments and inflates the layout.
 * onViewCreated binds the text views and restyles the close button. onResume subscribes to scanned
 * barcodes, attaches this fragment to the presenter and shows the found and conflict counts taken
 * from the session's two item lists.
 */
package com.gartevo.assetmanagement.multibarcodescanner.presentation.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.context.PositionTrackingModule;
import app.context.TrackingContextFactory;
import app.context.TrackingInteractorFactory;
import app.di.AppComponent;
import app.di.ComponentMarker;
import app.data.parcel.Transfer;
import app.barcode.di.BarcodeBase;
import app.main.feature.multiscan.di.ScanPresenterFactory;
import app.scan.presenter.ScanPresenter;
import app.scan.presenter.ScanPresenterContract;
import app.barcode.navigation.BarcodeScanObserver;
import barcodescanner.di.modules.ConfiguratorModule;
import barcodescanner.di.modules.CortexWrapperModule;
import app.identify.barcodescanner.service.BarcodeScannerService;
import app.identify.barcodescanner.view.BarcodeScannerFragment;
import app.identify.barcodescanner.view.BarcodeScannerFragmentMembersInjector;
import app.identify.barcodescanner.viewmodel.BarcodeScannerViewModel;
import app.asset.domain.AssetService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public class MultipleBarcodeScannerFragment extends BarcodeScannerFragment implements ScanPresenter.ScanView {
    /**
     * Its kind value picks the plural form and fills the second format argument of the found text;
     * primaryItems and secondaryItems supply the counts shown in onResume.
     */
    public Transfer checkInventorySession;
    @BindView(R.id.conflictTextView)
    public TextView conflictTextView;
    @BindView(R.id.foundTextView)
    public TextView foundTextView;
    @BindView(R.id.mainScannerView)
    public ViewGroup parentLayout;
    public ScanPresenterContract scannerPresenter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (requireActivity() != null) {
            ComponentMarker componentMarker = LandaliaApplication.get(requireActivity()).appComponent;
            BarcodeBase barcodeBase = new BarcodeBase();
            AppComponent appComponent = (AppComponent) componentMarker;
            ConfiguratorModule configuratorModule = new ConfiguratorModule();
            CortexWrapperModule cortexWrapperModule = new CortexWrapperModule();
            PositionTrackingModule scannerSettingsModule = new PositionTrackingModule();
            Provider<Context> contextProvider = appComponent.contextProvider;
            TrackingContextFactory trackingContextFactory = new TrackingContextFactory(scannerSettingsModule, contextProvider);
            Provider<AssetService> barcodeScannerProvider = appComponent.preferencesStoreProvider;
            TrackingInteractorFactory trackingInteractorFactory = new TrackingInteractorFactory(scannerSettingsModule, barcodeScannerProvider, trackingContextFactory);
            Provider presenterFactory = new ScanPresenterFactory(barcodeBase, contextProvider, trackingInteractorFactory);
            // DoubleCheck memoizes the factory, so every get on presenterProvider returns the same
            // presenter instance.
            Provider presenterProvider = DoubleCheck.provider(presenterFactory);
            BarcodeScannerService scanInteractor = new BarcodeScannerService(appComponent.contextProvider.get());
            Context context = appComponent.contextProvider.get();
            // Injecting here, before the view exists, means the superclass already has its view
            // model when onViewCreated runs.
            BarcodeScannerFragmentMembersInjector.injectViewModel(this, new BarcodeScannerViewModel(scanInteractor, context));
            this.scannerPresenter = (ScanPresenterContract) presenterProvider.get();
        }
        // Precondition: the fragment must be created with an arguments bundle that holds
        // CHECK_INVENTORY_SESSION, because onResume reads the session's lists and updateFoundText
        // reads its kind.
        this.checkInventorySession = (Transfer) getArguments().getParcelable("CHECK_INVENTORY_SESSION");
        return layoutInflater.inflate(R.layout.multiple_scanner_view, viewGroup, false);
    }

    /**
     * The count both picks the plural form and is formatted into the text; with i = 3 the plural
     * form for 3 is used and shows 3.
     */
    public void updateConflictText(int i) {
        this.conflictTextView.setText(getResources().getQuantityString(R.plurals.conflict_progress, i, Integer.valueOf(i)));
    }

    public void updateFoundText(int i) {
        // The plural form here is chosen by the session's kind, not by the found count; with kind
        // 10 and 4 found, the form for 10 is used, with arguments 4 and 10.
        this.foundTextView.setText(getResources().getQuantityString(R.plurals.assets_found_progress, this.checkInventorySession.kind, Integer.valueOf(i), Integer.valueOf(this.checkInventorySession.kind)));
    }

    @Override
    public void onResume() {
        // The observer and the view are attached before the counts are first shown, and super.onResume()
        // runs last.
        createBarcodeObservable().subscribe(new BarcodeScanObserver(this));
        // The presenter gets this fragment as its view before the counts are drawn.
        this.scannerPresenter.setView(this);
        updateFoundText(this.checkInventorySession.primaryItems.size());
        updateConflictText(this.checkInventorySession.secondaryItems.size());
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding follows the superclass setup, and then the inherited close button gets a close
        // icon tinted white with SRC_IN.
        ButterKnife.bind(this, view);
        this.closeButton.setImageResource(R.drawable.ic_close);
        this.closeButton.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
    }
}
