/*
 * Each get call yields a new ScanPresenter, with nothing cached between calls.
 */
package app.main.feature.multiscan.di;

import android.content.Context;

import app.asset.mapper.AssetRepository;
import app.barcode.di.BarcodeBase;
import app.scan.presenter.ScanPresenter;

import javax.inject.Provider;

/**
 * Provides the multiple-scan screen's presenter over the application context and the asset
 * repository that looks scanned codes up.
 */
public final class ScanPresenterFactory implements Provider<ScanPresenter> {
    /**
     * Stored but never read by get, so it has no effect on the presenter.
     */
    public final BarcodeBase module;

    public final Provider<Context> contextProvider;

    public final Provider<AssetRepository> repositoryProvider;

    public ScanPresenterFactory(BarcodeBase module, Provider<Context> contextProvider,
                                Provider<AssetRepository> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ScanPresenter get() {
        // Java evaluates arguments left to right, so the context provider runs before the
        // repository provider; neither value is null-checked here.
        return new ScanPresenter(contextProvider.get(), repositoryProvider.get());
    }
}
