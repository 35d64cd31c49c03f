/*
 * Holds one decoded barcode value for scanner subscribers. The constructor stores only the value,
 * and each member marks a coverage probe from the JaCoCo offline runtime.
 */
package app.identify.barcodescanner.model;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class Barcode {
	
	public static transient boolean[] $jacocoData;
	public String value;
	
	public Barcode(String value, String type) {
		// The probe array is fetched once and cached in the static field, and getValue repeats the
		// same lazy lookup.
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-1596191315545583129L, "com/am/feature/identify/barcodescanner/domain/Barcode", 3);
			$jacocoData = probes;
		}
		this.value = value;
		probes[0] = true;
	}
	
	public String getValue() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-1596191315545583129L, "com/am/feature/identify/barcodescanner/domain/Barcode", 3);
			$jacocoData = probes;
		}
		String value = this.value;
		probes[1] = true;
		return value;
	}
}
