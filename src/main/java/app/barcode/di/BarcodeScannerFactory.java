/*
 * Supplies ScanPresenter instances from two injected providers. Each call to get pulls a fresh
 * Context and AttachmentSource from those providers at that moment.
 */
package app.barcode.di;

import android.content.Context;

import app.asset.mapper.AttachmentSource;
import app.scan.presenter.ScanPresenter;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * ScanPresenter.
 */
public final class BarcodeScannerFactory implements javax.inject.Provider {

    public final BarcodeBase module;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<AttachmentSource> barcodeProvider;

    public BarcodeScannerFactory(BarcodeBase module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AttachmentSource> barcodeProvider) {

        this.module = module;

        this.contextProvider = contextProvider;

        this.barcodeProvider = barcodeProvider;
    }

    /**
     * Each call creates a new ScanPresenter, passing the context first and the
     * AttachmentSource second.
     */
    @Override
    public Object get() {

        return new ScanPresenter(contextProvider.get(), barcodeProvider.get());
    }
}
