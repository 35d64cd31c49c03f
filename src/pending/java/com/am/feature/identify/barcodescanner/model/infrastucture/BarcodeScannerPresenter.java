package com.am.feature.identify.barcodescanner.model.infrastucture;

import android.content.Context;
import android.view.View;

import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.ScanMode;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Works through the shared h.d.b.a.l0 instance. Every presenter uses that same instance, and the
 * one constructed last holds its callback fields.
 */
public class BarcodeScannerPresenter implements BarcodeScanner {
	
	public static transient boolean[] $jacocoData;
	public ScannerConfigurator configurator;
	public Context context;
	public ScanMode scanMode;
	public io.reactivex.subjects.PublishSubject<Barcode> barcodeSubject;
	public io.reactivex.subjects.SingleSubject<Object> resultSubject;
	public boolean flashOn;
	public String label;
	public h.d.b.a decoder;
	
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
		if (h.d.b.a.l0 == null) {
			h.d.b.a.l0 = new h.d.b.a(decoderContext, "");
		}
		h.d.b.a cameraDecoder = h.d.b.a.l0;
		this.decoder = cameraDecoder;
		initProbes[42] = true;
		String message = "setCallback(" + this + ")";
		cameraDecoder.o();
		// Both callback fields point at this presenter, so constructing another presenter
		// redirects them.
		cameraDecoder.b_3 = this;
		initProbes[43] = true;
		this.decoder.c_4 = this;
		initProbes[44] = true;
		// configure() runs inside the constructor, so each new presenter reconfigures the shared
		// instance.
		this.configurator.configure();
		initProbes[45] = true;
		probes[1] = true;
	}
	
	public View getView() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		h.d.b.a cameraDecoder = this.decoder;
		cameraDecoder.o();
		View view = cameraDecoder.o_2.e();
		probes[50] = true;
		return view;
	}
	
	@Override
	public void stopScanning() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		boolean[] innerProbes = BarcodeScannerPresenter.$jacocoInit();
		this.decoder.z();
		innerProbes[51] = true;
		h.d.b.a cameraDecoder = this.decoder;
		cameraDecoder.o();
		cameraDecoder.o_2.k(false);
		innerProbes[52] = true;
		h.d.b.a cameraDecoder2 = this.decoder;
		cameraDecoder2.o();
		cameraDecoder2.z();
		cameraDecoder2.o();
		cameraDecoder2.o_2.k(false);
		cameraDecoder2.o_2.h(false);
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
	
	@Override
	public boolean toggleFlash() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		h.d.b.a cameraDecoder = this.decoder;
		cameraDecoder.o();
		boolean torchAvailable = cameraDecoder.o_2.f();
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
			h.d.b.a cameraDecoder2 = this.decoder;
			cameraDecoder2.o();
			cameraDecoder2.k = enabled;
			// The torch is only switched while the preview is running
			if (cameraDecoder2.q) {
				cameraDecoder2.o_2.j(enabled);
			}
			boolean flashOn = this.flashOn;
			probes[13] = true;
			return flashOn;
		}
		probes[14] = true;
		return false;
	}

	@Override
	public Observable<Barcode> observeBarcodes() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		h.d.b.a cameraDecoder = this.decoder;
		cameraDecoder.o();
		cameraDecoder.j = true;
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
		// Must exist before h() is called, because onLicenseStatus reports through this field.
		this.resultSubject = io.reactivex.subjects.SingleSubject.create();
		probes[3] = true;
		boolean[] licenseProbes = BarcodeScannerPresenter.$jacocoInit();
		boolean licensed;
		// Activate the decoder licence when it is not active yet; the result arrives in onLicenseStatus
		if (!this.decoder.r()) {
			licenseProbes[46] = true;
			// i0 is set only for this licence type, and always before h() runs.
			if (h.d.b.a.h0 == h.d.b.a.i.CD_License_EDK) {
				h.d.b.a.i0 = "YOUR_CUSTOMER_ID";
			}
			licenseProbes[47] = true;
			this.decoder.h("YOUR_LICENSE_KEY");
			licensed = false;
			licenseProbes[49] = true;
		} else {
			licenseProbes[48] = true;
			licensed = true;
		}
		if (licensed) {
			probes[4] = true;
			this.decoder.x();
			probes[5] = true;
			this.decoder.y();
			probes[6] = true;
			Single<Object> single = Single.just(this.getView());
			probes[7] = true;
			return single;
		}
		io.reactivex.subjects.SingleSubject<Object> subject = this.resultSubject;
		probes[8] = true;
		return subject;
	}
	
	@Override
	public void release() {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		h.d.b.a cameraDecoder = this.decoder;
		cameraDecoder.o();
		cameraDecoder.j = false;
		this.barcodeSubject = null;
		probes[54] = true;
	}
	
	/**
	 * Precondition: startScanning must have run first, because resultSubject is read here. A null
	 * status throws on equals. A valid status ends in the same x() and y() calls as the
	 * already-licensed path.
	 */
	public void onLicenseStatus(h.d.c.a licenseStatus) {
		boolean[] probes = BarcodeScannerPresenter.$jacocoInit();
		if (licenseStatus.equals(h.d.c.a.LicenseStatus_LicenseValid)) {
			probes[34] = true;
			// The view is emitted before x() and y() run.
			this.resultSubject.onSuccess(this.getView());
			probes[35] = true;
			this.decoder.x();
			probes[36] = true;
			this.decoder.y();
			probes[37] = true;
		} else {
			this.resultSubject.onError(new Exception(this.context.getString(R.string.licenseInvalid)));
			probes[38] = true;
		}
		probes[39] = true;
	}
}
