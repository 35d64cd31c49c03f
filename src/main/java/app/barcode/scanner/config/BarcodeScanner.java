package app.barcode.scanner.config;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

/**
 * Scanner control: mode change, barcode stream, status queries, start and stop.
 */
public interface BarcodeScanner {
    Single<Object> changeMode(ScanMode scanMode);

    Observable<Barcode> barcodes();

    boolean isEnabled();

    boolean isRunning();

    void start();

    void stop();
}
