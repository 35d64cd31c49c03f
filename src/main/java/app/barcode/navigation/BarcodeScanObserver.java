/*
 * Turns each scanned barcode into a presenter lookup using the fragment's current inventory
 * session. It subscribes a BarcodeResultObserver to the resulting Single, and that observer writes
 * the updated session back.
 */
package app.barcode.navigation;

import app.data.parcel.Transfer;
import app.identify.barcodescanner.model.Barcode;

import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerFragment;

import io.reactivex.Single;

public class BarcodeScanObserver extends io.reactivex.observers.DisposableObserver {

    public final MultipleBarcodeScannerFragment fragment;

    public BarcodeScanObserver(MultipleBarcodeScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        Barcode barcode = (Barcode) o;

        // The session is read when each barcode arrives, so a scan that comes before the previous
        // result still uses the older session.
        Single<Transfer> single = fragment.scannerPresenter.scanBarcode(
                fragment.checkInventorySession,
                barcode.getValue()
        );
        // No observeOn is applied, so results arrive on whichever thread the Single emits on.
        single.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new BarcodeResultObserver(fragment));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
