/*
 * Stateless module instance that the decoder and configurator providers take only to null-check it
 * and to mark coverage probes. Its static probe array is created on first use.
 */
package barcodescanner.di.modules;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class ConfiguratorModule {
	
	public static transient boolean[] $jacocoData;
	
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(3451137473596567985L, "com/am/feature/identify/barcodescanner/di/ConfiguratorModule", 3);
			$jacocoData = probes;
		}
		return probes;
	}
	
	public ConfiguratorModule() {
		boolean[] probes = ConfiguratorModule.$jacocoInit();
		probes[0] = true;
	}
}
