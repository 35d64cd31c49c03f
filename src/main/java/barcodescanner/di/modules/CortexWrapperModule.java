/*
 * Stateless module that the presenter provider requires to be non-null. That provider and this
 * constructor fill the same lazily created probe array.
 */
package barcodescanner.di.modules;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class CortexWrapperModule {
	
	public static transient boolean[] $jacocoData;
	
	public CortexWrapperModule() {
		boolean[] probes = CortexWrapperModule.$jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-7476554855889684788L, "com/am/feature/identify/barcodescanner/di/CortexWrapperModule", 2);
			CortexWrapperModule.$jacocoData = probes;
		}
		probes[0] = true;
	}
}
