/*
 * Declares a scanner contract: start scanning in a ScanMode as a Single, stream Barcode results as
 * an Observable, read or toggle the flash, stop, and release.
 */
package app.barcode.scanner.config;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

public interface BarcodeScanner {
    Single<Object> startScanning(ScanMode scanMode);

    Observable<Barcode> observeBarcodes();

    boolean isFlashOn();

    boolean toggleFlash();

    void release();

    void stopScanning();
}
