/*
 * Pairs an Android NFC Tag with its payload text so both travel together. The constructor only
 * stores them and marks a coverage probe.
 */
package app.identify.barcodescanner.model;

import android.nfc.Tag;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class TagPayload {
	public static transient boolean[] $jacocoData;
	public Tag tag;
	public String payload;
	
	/**
	 * Fetches the probe array on first use and caches it in the static field.
	 */
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(7892452105283357903L, "com/am/feature/identify/barcodescanner/domain/TagPayload", 3);
			$jacocoData = probes;
		}
		return probes;
	}
	
	public TagPayload(Tag tag, String payload) {
		boolean[] probes = TagPayload.$jacocoInit();
		this.tag = tag;
		this.payload = payload;
		probes[0] = true;
	}
}
