/*
 * Provides the scanner's dependencies as static Dagger-style factory methods: the Context held by
 * a BarcodeViewModelModule, one shared CameraDecoder, a BarcodeScannerConfigurator built on a
 * decoder, and a BarcodeScannerPresenter built on a configurator. The parameter types chain them:
 * context feeds the decoder, the decoder feeds the configurator, and the configurator feeds the
 * presenter. Every method null-checks its module argument. Each method records coverage both in
 * its own lazily created probe array and in the module class's array.
 */
package barcodescanner.di;

import camera.internal.CameraDecoder;
import android.content.Context;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import barcodescanner.di.modules.BarcodeViewModelModule;
import barcodescanner.di.modules.ConfiguratorModule;
import barcodescanner.di.modules.CortexWrapperModule;
import app.barcode.scanner.config.BarcodeScanner;
import app.barcode.scanner.config.BarcodeScannerConfigurator;
import com.am.feature.identify.barcodescanner.model.infrastucture.BarcodeScannerPresenter;
import app.barcode.scanner.config.ScannerConfigurator;

import java.util.Objects;

public final class BarcodeScannerModule {
	
	// Coverage probe arrays, one per provider, filled on first use
	public static transient boolean[] probes;
	public static transient boolean[] provideContextProbes;
	public static transient boolean[] barcodeScannerProbes;
	public static transient boolean[] decoderLibraryProbes;
	public static transient boolean[] cortexWrapperProbes;
	
	public static Context provideContext(BarcodeViewModelModule barcodeViewModelModule) {
		boolean[] probes = BarcodeScannerModule.provideContextProbes;
		if (probes == null) {
			probes = Offline.getProbes(-4258653210356812212L, "com/am/feature/identify/barcodescanner/di/BarcodeViewModelModule_ProvideContextFactory", 5);
			BarcodeScannerModule.provideContextProbes = probes;
		}
		Objects.requireNonNull(barcodeViewModelModule);
		boolean[] moduleProbes = BarcodeViewModelModule.$jacocoInit();
		Context context = barcodeViewModelModule.context;
		moduleProbes[2] = true;
		Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
		probes[3] = true;
		return context;
	}
	
	/**
	 * Builds a new presenter on every call. Each new presenter registers itself as the shared
	 * decoder's listener and replaces the previous presenter's registration, so callers that want
	 * one scanner must keep the result.
	 */
	public static BarcodeScanner provideCortexScannerWrapper(CortexWrapperModule cortexWrapperModule, Context context, ScannerConfigurator scannerConfigurator) {
		boolean[] probes = BarcodeScannerModule.cortexWrapperProbes;
		if (probes == null) {
			probes = Offline.getProbes(-6579978607161727643L, "com/am/feature/identify/barcodescanner/di/CortexWrapperModule_ProvideCortexScannerWrapperContractFactory", 5);
			BarcodeScannerModule.cortexWrapperProbes = probes;
		}
		Objects.requireNonNull(cortexWrapperModule);
		boolean[] moduleProbes = CortexWrapperModule.$jacocoData;
		if (moduleProbes == null) {
			moduleProbes = Offline.getProbes(-7476554855889684788L, "com/am/feature/identify/barcodescanner/di/CortexWrapperModule", 2);
			CortexWrapperModule.$jacocoData = moduleProbes;
		}
		BarcodeScannerPresenter barcodeScannerPresenter = new BarcodeScannerPresenter(context, scannerConfigurator);
		moduleProbes[1] = true;
		probes[3] = true;
		return barcodeScannerPresenter;
	}
	
	/**
	 * Returns a fresh BarcodeScannerConfigurator for the given context and decoder on every call;
	 * nothing is cached here.
	 */
	public static ScannerConfigurator provideBarcodeScanner(ConfiguratorModule configuratorModule, Context context, CameraDecoder cameraDecoder) {
		boolean[] probes = BarcodeScannerModule.barcodeScannerProbes;
		if (probes == null) {
			probes = Offline.getProbes(7938644205031800909L, "com/am/feature/identify/barcodescanner/di/ConfiguratorModule_ProvidesBarcodeScannerFactory", 5);
			BarcodeScannerModule.barcodeScannerProbes = probes;
		}
		Objects.requireNonNull(configuratorModule);
		boolean[] moduleProbes = ConfiguratorModule.$jacocoInit();
		BarcodeScannerConfigurator barcodeScannerConfigurator = new BarcodeScannerConfigurator(context, cameraDecoder);
		moduleProbes[2] = true;
		probes[3] = true;
		return barcodeScannerConfigurator;
	}
	
	public static CameraDecoder provideDecoderLibrary(ConfiguratorModule configuratorModule, Context context) {
		boolean[] probes = BarcodeScannerModule.decoderLibraryProbes;
		if (probes == null) {
			probes = Offline.getProbes(381023352697104082L, "com/am/feature/identify/barcodescanner/di/ConfiguratorModule_ProvidesDecoderLibraryFactory", 5);
			BarcodeScannerModule.decoderLibraryProbes = probes;
		}
		Objects.requireNonNull(configuratorModule);
		boolean[] moduleProbes = ConfiguratorModule.$jacocoInit();
		// Shared decoder instance, created on first use
		if (CameraDecoder.instance == null) {
			// Only the first caller's context reaches the decoder. Later calls, including the one
			// in the presenter's constructor, get the same instance whatever context they pass.
			CameraDecoder.instance = new CameraDecoder(context, "");
		}
		CameraDecoder cameraDecoder = CameraDecoder.instance;
		moduleProbes[1] = true;
		// Keeps the non-null @Provides contract explicit, with the same message that
		// provideContext uses.
		Objects.requireNonNull(cameraDecoder, "Cannot return null from a non-@Nullable @Provides method");
		probes[3] = true;
		return cameraDecoder;
	}
}
