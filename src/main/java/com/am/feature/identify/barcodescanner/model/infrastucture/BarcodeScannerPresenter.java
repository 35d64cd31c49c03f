/*
 * Drives a shared CameraDecoder for barcode scanning and publishes its output through RxJava.
 * Construction binds the presenter as the decoder's barcode and result listener, then runs the
 * configurator. startScanning either starts the preview at once when the decoder is licensed, or
 * activates the licence and completes later from onLicenseStatus. observeBarcodes opens a fresh
 * PublishSubject that onResult and onMultipleResults feed, and release stops frames and detaches
 * that subject.
 */
package com.am.feature.identify.barcodescanner.model.infrastucture;

import camera.internal.CameraDecoder;
import app.license.LicenseStatus;
import app.ui.main.identify.barcodescanner.scanner.config.ScannerConfig;
import app.barcode.scanner.config.BarcodeScanner;
import app.barcode.scanner.config.ScannerConfigurator;
import sdk.core.symbology.SymbologyType;
import android.content.Context;
import android.view.View;

import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

import io.reactivex.Observable;
import io.reactivex.Single;

public class BarcodeScannerPresenter implements BarcodeScanner, ScannerConfig {
	
	public static transient boolean[] $jacocoData;
	public ScannerConfigurator configurator;
	public Context context;
	public ScanMode scanMode;
	/**
	 * Null until observeBarcodes runs, and null again after release.
	 */
	public io.reactivex.subjects.PublishSubject<Barcode> barcodeSubject;
	/**
	 * Recreated by each startScanning call. onLicenseStatus signals it, so that callback needs
	 * startScanning to have run first.
	 */
	public io.reactivex.subjects.SingleSubject<Object> resultSubject;
	/**
	 * Starts false and changes only through toggleFlash, which also pushes the same value to the
	 * decoder.
	 */
	public boolean flashOn;
	public String label;
	public CameraDecoder decoder;
	
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(6998680146164576598L, "com/am/feature/identify/barcodescanner/model/infrastucture/BarcodeScanner", 55);
			$jacocoData = probes;
		}
		return probes;
	}
	
	public BarcodeScannerPresenter(Context context, ScannerConfigurator scannerConfigurator) {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		this.context = context;
		this.configurator = scannerConfigurator;
		probes[0] = true;
		boolean[] initProbes = BarcodeScannerPresenter.$jacocoInit();
		Context decoderContext = this.context;
		initProbes[41] = true;
		// Shared decoder instance, created on first use
		if (CameraDecoder.instance == null) {
			CameraDecoder.instance = new CameraDecoder(decoderContext, "");
		}
		CameraDecoder cameraDecoder = CameraDecoder.instance;
		this.decoder = cameraDecoder;
		initProbes[42] = true;
		String message = "setCallback(" + this + ")";
		cameraDecoder.checkInitialized();
		// Assigning the listener fields replaces any earlier presenter's registration on the
		// shared decoder, so only the most recently built presenter receives results.
		cameraDecoder.barcodeListener = this;
		initProbes[43] = true;
		this.decoder.resultListener = this;
		initProbes[44] = true;
		// The listeners are set before configure runs, so any callback the decoder raises during
		// configuration already reaches this presenter.
		this.configurator.configure();
		initProbes[45] = true;
		probes[1] = true;
	}
	
	/**
	 * Returns the controller's preview view, which startScanning and onLicenseStatus hand to the
	 * subscriber as the scan result.
	 */
	public View getView() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		CameraDecoder cameraDecoder = this.decoder;
		cameraDecoder.checkInitialized();
		View view = cameraDecoder.controller.getPreviewView();
		probes[50] = true;
		return view;
	}
	
	/**
	 * Pauses capture and stops the preview before releaseCamera, so the camera is freed as the
	 * last step.
	 */
	@Override
	public void stopScanning() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		boolean[] innerProbes = BarcodeScannerPresenter.$jacocoInit();
		this.decoder.pauseCamera();
		innerProbes[51] = true;
		CameraDecoder cameraDecoder = this.decoder;
		cameraDecoder.checkInitialized();
		cameraDecoder.controller.stopPreview(false);
		innerProbes[52] = true;
		CameraDecoder cameraDecoder2 = this.decoder;
		cameraDecoder2.checkInitialized();
		cameraDecoder2.pauseCamera();
		cameraDecoder2.checkInitialized();
		cameraDecoder2.controller.stopPreview(false);
		cameraDecoder2.controller.releaseCamera(false);
		innerProbes[53] = true;
		probes[9] = true;
	}
	
	@Override
	public boolean isFlashOn() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		boolean flashOn = this.flashOn;
		probes[15] = true;
		return flashOn;
	}
	
	/**
	 * Without a flash it returns false and leaves flashOn untouched. Otherwise it flips the state
	 * (false becomes true, true becomes false), stores it on both objects and returns the new
	 * value.
	 */
	@Override
	public boolean toggleFlash() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		CameraDecoder cameraDecoder = this.decoder;
		cameraDecoder.checkInitialized();
		boolean torchAvailable = cameraDecoder.controller.hasFlash();
		boolean enabled = false;
		if (torchAvailable) {
			if (!this.flashOn) {
				probes[10] = true;
				enabled = true;
			} else {
				probes[11] = true;
			}
			this.flashOn = enabled;
			probes[12] = true;
			CameraDecoder cameraDecoder2 = this.decoder;
			cameraDecoder2.checkInitialized();
			// The decoder records the new state even while the preview is stopped and the torch is
			// not switched.
			cameraDecoder2.flashOn = enabled;
			// The torch is only switched while the preview is running
			if (cameraDecoder2.previewRunning) {
				cameraDecoder2.controller.setFlash(enabled);
			}
			boolean flashOn = this.flashOn;
			probes[13] = true;
			return flashOn;
		}
		probes[14] = true;
		return false;
	}

	/**
	 * Each call turns on frame delivery and replaces the subject. An earlier subscriber stops
	 * receiving codes and never gets a completion signal.
	 */
	@Override
	public Observable<Barcode> observeBarcodes() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		CameraDecoder cameraDecoder = this.decoder;
		cameraDecoder.checkInitialized();
		cameraDecoder.frameWanted = true;
		probes[16] = true;
		io.reactivex.subjects.PublishSubject<Barcode> subject = this.barcodeSubject = io.reactivex.subjects.PublishSubject.create();
		probes[17] = true;
		return subject;
	}
	
	@Override
	public Single<Object> startScanning(ScanMode scanMode) {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		this.scanMode = scanMode;
		probes[2] = true;
		// A fresh subject per call means a licence callback completes only the Single from the
		// most recent startScanning.
		this.resultSubject = io.reactivex.subjects.SingleSubject.create();
		probes[3] = true;
		boolean[] licenseProbes = BarcodeScannerPresenter.$jacocoInit();
		boolean licensed;
		// Activate the decoder licence when it is not active yet; the result arrives in onLicenseStatus
		if (!this.decoder.isLicensed()) {
			licenseProbes[46] = true;
			// The expiration override is set only for the EDK licence type, and it is set before
			// activateLicense is called.
			if (CameraDecoder.licenseType == CameraDecoder.LicenseType.CD_License_EDK) {
				CameraDecoder.expirationLibOverride = "YOUR_CUSTOMER_ID";
			}
			licenseProbes[47] = true;
			this.decoder.activateLicense("YOUR_LICENSE_KEY");
			licensed = false;
			licenseProbes[49] = true;
		} else {
			licenseProbes[48] = true;
			licensed = true;
		}
		// The licensed path starts preview and capture and then emits the view at once. The
		// unlicensed path leaves both steps to onLicenseStatus and returns the pending subject.
		if (licensed) {
			probes[4] = true;
			this.decoder.startPreviewCapture();
			probes[5] = true;
			this.decoder.resumeCapture();
			probes[6] = true;
			Single<Object> single = Single.just(this.getView());
			probes[7] = true;
			return single;
		}
		io.reactivex.subjects.SingleSubject<Object> subject = this.resultSubject;
		probes[8] = true;
		return subject;
	}
	
	/**
	 * Stops frame delivery and drops the subject without completing it. Subscribers get neither
	 * more codes nor a completion signal, and observeBarcodes must be called again to resume.
	 */
	@Override
	public void release() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		CameraDecoder cameraDecoder = this.decoder;
		cameraDecoder.checkInitialized();
		cameraDecoder.frameWanted = false;
		this.barcodeSubject = null;
		probes[54] = true;
	}
	
	/**
	 * On a valid licence the Single receives the preview view before preview and capture start.
	 * Any other status fails it with the localized licenseInvalid message.
	 */
	public void onLicenseStatus(LicenseStatus licenseStatus) {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		if (licenseStatus.equals(LicenseStatus.LicenseStatus_LicenseValid)) {
			probes[34] = true;
			this.resultSubject.onSuccess(this.getView());
			probes[35] = true;
			this.decoder.startPreviewCapture();
			probes[36] = true;
			this.decoder.resumeCapture();
			probes[37] = true;
		} else {
			this.resultSubject.onError(new Exception(this.context.getString(R.string.licenseInvalid)));
			probes[38] = true;
		}
		probes[39] = true;
	}

	/**
	 * Decoded codes go to the subject that observeBarcodes handed out; before that call they are
	 * dropped.
	 */
	@Override
	public void onResult(Barcode barcode) {
		if (this.barcodeSubject != null) {
			this.barcodeSubject.onNext(barcode);
		}
	}

	/**
	 * Pairs codes with types by index and forwards each pair through onResult in array order; for
	 * example, two codes give two emissions. types must be at least as long as codes, or the loop
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void onMultipleResults(String[] codes, SymbologyType[] types) {
		for (int i = 0; i < codes.length; i++) {
			onResult(new Barcode(codes[i], types[i].name()));
		}
	}

	/**
	 * Code counts, empty decodes and handled notices are ignored; only onResult and
	 * onMultipleResults reach subscribers.
	 */
	@Override
	public void onMultiCodeCount(int count) {
	}

	@Override
	public void onNoResult() {
	}

	@Override
	public void onResultHandled() {
	}
}
