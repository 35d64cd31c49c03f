package app.barcode.scanner.config;

import z.b.n;
import z.b.t;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

/**
 * Scanner control: mode change, barcode stream, status queries, start and stop.
 */
public interface BarcodeScanner {
    t<Object> changeMode(ScanMode scanMode);

    n<Barcode> barcodes();

    boolean isEnabled();

    boolean isRunning();

    void start();

    void stop();
}
