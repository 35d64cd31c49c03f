/*
 * Carries an NFC tag's id, position index and data text. The constructor stores only these three
 * of its arguments, and the getters read them back while marking coverage probes.
 */
package app.identify.barcodescanner.model;

import android.nfc.Tag;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class NfcTag {
	
	public static transient boolean[] $jacocoData;
	public int index;
	public String id;
	public String data;
	
	/**
	 * Returns the shared coverage probe array, asking the JaCoCo runtime for it only on the first
	 * call; the constructor and both getters start by calling this.
	 */
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-6448696181871992554L, "com/am/feature/identify/barcodescanner/domain/NfcTag", 8);
			$jacocoData = probes;
		}
		return probes;
	}
	
	public NfcTag(Tag tag, String id, String type, int index, int length, String data, String rawPayload) {
		boolean[] probes = NfcTag.$jacocoInit();
		this.id = id;
		this.index = index;
		this.data = data;
		probes[0] = true;
	}
	
	public String getId() {
		boolean[] probes = NfcTag.$jacocoInit();
		String id = this.id;
		probes[2] = true;
		return id;
	}
	
	public String getData() {
		boolean[] probes = NfcTag.$jacocoInit();
		String data = this.data;
		probes[6] = true;
		return data;
	}
}
