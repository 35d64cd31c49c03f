/*
 * Maps a JSON tag payload onto private fields through Gson's SerializedName keys, so the JSON
 * member names differ from the Java field names. Gson fills the fields through the no-argument
 * constructor. There are no setters, so the getters are the only way to read the parsed values.
 */
package app.identify.barcodescanner.model;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.Serializable;

public class TagJsonPayload implements Serializable {
	
	public static transient boolean[] $jacocoData;
	/**
	 * The annotation value, not the field name, decides which JSON member fills each field.
	 * Renaming a Java field is harmless, but changing a key changes what gets parsed.
	 */
	@SerializedName(value = "V")
	private String version;
	@SerializedName(value = "SN")
	private String serialNumber;
	/**
	 * The int fields stay 0 when their key is missing from the JSON, and the String fields stay
	 * null, because Gson leaves fields it does not find at their defaults.
	 */
	@SerializedName(value = "FFE")
	private int ffeCode;
	@SerializedName(value = "VFE")
	private int vfeCode;
	@SerializedName(value = "ID")
	private String payloadId;
	@SerializedName(value = "bleTagId")
	private String bleTagId;
	@SerializedName(value="scanCode")
	private String scanCode;
	
	public static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-7240353215539358388L, "com/am/feature/identify/barcodescanner/domain/TagJsonPayload", 15);
			$jacocoData = probes;
		}
		return probes;
	}
	
	/**
	 * Gson needs this no-argument constructor, so every field value comes only from the parsed
	 * JSON.
	 */
	public TagJsonPayload() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		probes[0] = true;
	}
	
	public String getSerialNumber() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		String serialNumber = this.serialNumber;
		probes[1] = true;
		return serialNumber;
	}
	
	public int getFfeCode() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		int ffeCode = this.ffeCode;
		probes[3] = true;
		return ffeCode;
	}
	
	public int getVfeCode() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		int vfeCode = this.vfeCode;
		probes[5] = true;
		return vfeCode;
	}
	
	public String getPayloadId() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		String payloadId = this.payloadId;
		probes[7] = true;
		return payloadId;
	}
	
	public String getBleTagId() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		String bleTagId = this.bleTagId;
		probes[11] = true;
		return bleTagId;
	}

	public String getScanCode() {
		boolean[] probes = TagJsonPayload.$jacocoInit();
		String scanCode = this.scanCode;
		probes[13] = true;
		return scanCode;
	}
}
