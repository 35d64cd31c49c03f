package barcodescanner.di.modules;

import android.content.Context;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class BarcodeViewModelModule {
	
	public static transient boolean[] $jacocoData;
	public Context context;
	
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-2801661087596657818L, "com/am/feature/identify/barcodescanner/di/BarcodeViewModelModule", 4);
			$jacocoData = probes;
		}
		return probes;
	}
	
	/**
	 * Leaves context null, which makes provideContext throw and makes inject pass a null context.
	 */
	public BarcodeViewModelModule() {
		boolean[] probes = BarcodeViewModelModule.$jacocoInit();
		probes[0] = true;
	}
	
	public BarcodeViewModelModule(Context context) {
		boolean[] probes = BarcodeViewModelModule.$jacocoInit();
		this.context = context;
		probes[1] = true;
	}
}
