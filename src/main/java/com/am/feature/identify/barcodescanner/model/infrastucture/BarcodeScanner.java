package com.am.feature.identify.barcodescanner.model.infrastucture;

import android.view.View;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The camera barcode scanner as its screens use it: the preview view, starting and stopping a
 * scan, the torch and the stream of decoded codes.
 */
public interface BarcodeScanner {

    View getView();

    Single<Object> startScanning(ScanMode scanMode);

    void stopScanning();

    boolean isFlashOn();

    boolean toggleFlash();

    Observable<Barcode> observeBarcodes();

    void release();
}
