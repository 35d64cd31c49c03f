package app.barcode.di;

import android.content.Context;

import app.asset.mapper.AttachmentSource;
import app.barcode.presenter.BarcodeScannerPresenter;

public final class BarcodeScannerFactory implements a0.a.a {

    public final BarcodeBase module;

    public final a0.a.a<Context> contextProvider;

    public final a0.a.a<AttachmentSource> barcodeProvider;

    public BarcodeScannerFactory(BarcodeBase module, a0.a.a<Context> contextProvider, a0.a.a<AttachmentSource> barcodeProvider) {

        this.module = module;

        this.contextProvider = contextProvider;

        this.barcodeProvider = barcodeProvider;
    }

    /**
     * Each call creates a new BarcodeScannerPresenter, passing the context first and the
     * AttachmentSource second.
     */
    @Override
    public Object get() {

        return new BarcodeScannerPresenter(contextProvider.get(), barcodeProvider.get());
    }
}
