package app.barcode.navigation;

import app.data.parcel.Transfer;
import app.identify.barcodescanner.model.Barcode;

import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerFragment;

import z.b.t;

public class BarcodeScanObserver extends z.b.d0.b {

    public final MultipleBarcodeScannerFragment fragment;

    public BarcodeScanObserver(MultipleBarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each scanned barcode sends the fragment's current checkInventorySession and the barcode
     * value to the presenter; BarcodeResultObserver then stores the session that comes back.
     */
    @Override
    public void d(Object o) {
        Barcode barcode = (Barcode) o;

        t<Transfer> single = fragment.scannerPresenter.scanBarcode(
                fragment.checkInventorySession,
                barcode.getValue()
        );
        single.p(z.b.h0.a.c)
                .a(new BarcodeResultObserver(fragment));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void a() {

    }
}
