package app.identify.barcodescanner.service;

import android.content.Context;

import app.barcode.scanner.config.BarcodeScanner;
import app.barcode.scanner.config.BarcodeScannerConfigurator;
import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;
import camera.internal.CameraDecoder;
import com.am.feature.identify.barcodescanner.model.infrastucture.BarcodeScannerPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The barcode view model's scanning service: the camera decoder's presenter, configured by the
 * barcode scanner configurator on the shared decoder. Scanning starts only when the decoder's
 * licence is valid (the presenter checks it in startScanning).
 */
public class BarcodeScannerService {

    public final BarcodeScanner scanner;

    public BarcodeScannerService(Context context) {
        if (CameraDecoder.instance == null) {
            CameraDecoder.instance = new CameraDecoder(context, "");
        }
        this.scanner = new BarcodeScannerPresenter(context,
                new BarcodeScannerConfigurator(context, CameraDecoder.instance));
    }

    /** Starts the camera in the given mode; emits the scanner's view once it is ready. */
    public Single<Object> writeTag(ScanMode scanMode) {
        return scanner.startScanning(scanMode);
    }

    public Observable<Barcode> observeScans() {
        return scanner.observeBarcodes();
    }

    /** Toggles the torch; whether it is now on. */
    public boolean isAvailable() {
        return scanner.toggleFlash();
    }

    /** Whether the torch is on. */
    public boolean isScanning() {
        return scanner.isFlashOn();
    }

    /** Releases the decoder when the screen is left. */
    public void start() {
        scanner.release();
    }

    public void stop() {
        scanner.stopScanning();
    }
}
