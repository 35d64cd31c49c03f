package barcodescanner.di.modules;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Holds the three modules for its whole lifetime. The fields are final and set only in the
 * constructor.
 */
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
	
	/**
	 * componentModules is not read. The modules are stored exactly as passed, null included. Slots
	 * 0 and 9 of the 10-slot probe array mark entry and exit.
	 */
	public BarcodeScannerComponent(BarcodeViewModelModule barcodeViewModelModule, CortexWrapperModule cortexWrapperModule, ConfiguratorModule configuratorModule, ComponentModules componentModules) {
		boolean[] probes = BarcodeScannerComponent.$jacocoInit();
		probes[0] = true;
		this.viewModelModule = barcodeViewModelModule;
		this.configuratorModule = configuratorModule;
		this.cortexWrapperModule = cortexWrapperModule;
		probes[9] = true;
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
		
		/**
		 * Only records probes. The three module fields start null and are not assigned here.
		 */
		public Builder(ComponentModules componentModules) {
			boolean[] probes = Builder.$jacocoInit();
			probes[0] = true;
			probes[15] = true;
		}
	}
}
