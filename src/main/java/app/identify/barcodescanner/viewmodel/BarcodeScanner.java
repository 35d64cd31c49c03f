/*
 * Defines the contract that the fragment's view model exposes: start and stop scanning, query
 * scanning state and availability, stream scanned barcodes, and read or write NFC tags through
 * RxJava singles.
 */
package app.identify.barcodescanner.viewmodel;

import android.nfc.Tag;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface BarcodeScanner {
    Single<String> readTag(Tag tag);

    void start();

    boolean isScanning();

    boolean isAvailable();

    Observable<Barcode> observeScans();

    Single<Object> writeTag(ScanMode scanMode);

    void stop();
}
