/*
 * Wires up the scanner screen. A Builder collects the three modules, requires only the view model
 * module, and creates the other two when they are absent. build returns a component that keeps all
 * three modules. inject then gives a BarcodeScannerFragment a new BarcodeScannerViewModel backed
 * by a new BarcodeScannerService, both using the view model module's context. The call order is
 * builder, barcodeViewModelModule, build, then inject.
 */
package barcodescanner.di.modules;

import app.identify.barcodescanner.service.BarcodeScannerService;
import app.identify.barcodescanner.view.BarcodeScannerFragment;
import app.identify.barcodescanner.viewmodel.BarcodeScannerViewModel;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class BarcodeScannerComponent {
	
	public static transient boolean[] $jacocoData;
	public final BarcodeViewModelModule viewModelModule;
	public final CortexWrapperModule cortexWrapperModule;
	public final ConfiguratorModule configuratorModule;
	
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(9094153100771891602L, "com/am/feature/identify/barcodescanner/di/DaggerBarcodeScannerComponent", 10);
			$jacocoData = probes;
		}
		return probes;
	}
	
	public BarcodeScannerComponent(BarcodeViewModelModule barcodeViewModelModule, CortexWrapperModule cortexWrapperModule, ConfiguratorModule configuratorModule, ComponentModules componentModules) {
		boolean[] probes = BarcodeScannerComponent.$jacocoInit();
		probes[0] = true;
		this.viewModelModule = barcodeViewModelModule;
		this.configuratorModule = configuratorModule;
		this.cortexWrapperModule = cortexWrapperModule;
		probes[9] = true;
	}
	
	public static Builder builder() {
		// The Builder starts with no modules set, so build fails until barcodeViewModelModule has
		// been called.
		return new Builder(null);
	}

	/**
	 * The fragment's view model scans through a service on the view model module's context.
	 */
	public void inject(BarcodeScannerFragment barcodeScannerFragment) {
		// Each call creates a fresh view model and service, so injecting the same fragment twice
		// replaces its view model. A module created without a context passes null to both.
		barcodeScannerFragment.barcodeScannerViewModel = new BarcodeScannerViewModel(
				new BarcodeScannerService(viewModelModule.context), viewModelModule.context);
	}

	public static final class Builder {
		public static transient boolean[] $jacocoData;
		public BarcodeViewModelModule viewModelModule;
		public CortexWrapperModule cortexWrapperModule;
		public ConfiguratorModule configuratorModule;
		
		public static boolean[] $jacocoInit() {
			boolean[] probes = $jacocoData;
			if (probes == null) {
				probes = Offline.getProbes(8035924839968542163L, "com/am/feature/identify/barcodescanner/di/DaggerBarcodeScannerComponent$Builder", 16);
				$jacocoData = probes;
			}
			return probes;
		}
		
		public Builder(ComponentModules componentModules) {
			boolean[] probes = Builder.$jacocoInit();
			probes[0] = true;
			probes[15] = true;
		}

		public Builder barcodeViewModelModule(BarcodeViewModelModule barcodeViewModelModule) {
			// Rejects null immediately through checkNotNull, so a missing module is reported here
			// rather than later in build.
			this.viewModelModule = Preconditions.checkNotNull(barcodeViewModelModule);
			return this;
		}

		public BarcodeScannerComponent build() {
			// Throws IllegalStateException naming BarcodeViewModelModule when it was never set;
			// this is the only module the component requires.
			Preconditions.checkBuilderRequirement(viewModelModule, BarcodeViewModelModule.class);
			// Neither of these module classes holds instance state, so default instances stand in
			// whenever none were assigned.
			if (cortexWrapperModule == null) {
				cortexWrapperModule = new CortexWrapperModule();
			}
			if (configuratorModule == null) {
				configuratorModule = new ConfiguratorModule();
			}
			return new BarcodeScannerComponent(viewModelModule, cortexWrapperModule, configuratorModule, null);
		}
	}

	/** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
	public static final class ComponentModules {
	}
}
