/*
 * Holds one tag sensor reading as a Gson-mapped data object: temperature, battery, radio and scan
 * values plus the reporting gateway. It is the second payload component subtype that
 * LandaliaPayload registers, and its getters and setters give plain field access with no range or
 * null checks.
 */
package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator;

import app.payload.summary.PayloadComponent;
import com.google.gson.annotations.SerializedName;

public final class LandaliaTagPayloadComponent implements PayloadComponent {
    /**
     * The constructor does not set this field, so it starts at 0 like any unset int field.
     */
    @SerializedName("applicationidentifier") private int applicationidentifier;
    @SerializedName("temperature") private double temperature;
    @SerializedName("batterylevel") private double batterylevel;
    @SerializedName("dutycycle") private int dutycycle;
    @SerializedName("transmissionpower") private double transmissionpower;
    @SerializedName("rssi") private double rssi;
    @SerializedName("transmissioncounter") private int transmissioncounter;
    @SerializedName("calibration") private double calibration;
    @SerializedName("scanstate") private String scanstate;
    /**
     * Uses the same JSON key as the gateway field of GeoLocationPayloadComponent.
     */
    @SerializedName("gatewayidentifier") private String gatewayidentifier;

    /**
     * Sets every field except applicationidentifier. The numeric assignments repeat Java's
     * defaults, but the two strings start as empty strings rather than null, so a tag whose JSON
     * omits those keys still returns non-null values from getScanState and getGatewayIdentifier.
     */
    public LandaliaTagPayloadComponent() {
        this.temperature=0.0;
        this.batterylevel=0.0;
        this.dutycycle=0;
        this.transmissionpower=0.0;
        this.rssi=0.0;
        this.transmissioncounter=0;
        this.calibration=0.0;
        this.scanstate="";
        this.gatewayidentifier="";
    }

    public int getApplicationIdentifier() {
        return this.applicationidentifier;
    }

    public double getBatterylevel() {
        return this.batterylevel;
    }

    public double getCalibration() {
        return this.calibration;
    }

    public int getDutycycle() {
        return this.dutycycle;
    }

    public String getGatewayIdentifier() {
        return this.gatewayidentifier;
    }

    public double getRssi() {
        return this.rssi;
    }

    public String getScanState() {
        return this.scanstate;
    }

    public double getTemperature() {
        return this.temperature;
    }

    public int getTransmissioncounter() {
        return this.transmissioncounter;
    }

    public double getTransmissionpower() {
        return this.transmissionpower;
    }

    public void setApplicationIdentifier(int param) {
        this.applicationidentifier = param;
    }

    public void setBatterylevel(double param) {
        this.batterylevel = param;
    }

    public void setCalibration(double param) {
        this.calibration = param;
    }

    public void setDutycycle(int param) {
        this.dutycycle = param;
    }

    public void setGatewayIdentifier(String param) {
        this.gatewayidentifier = param;
    }

    public void setRssi(double param) {
        this.rssi = param;
    }

    /**
     * The setter is spelled setScanstate while the getter is getScanState; both use the same
     * field.
     */
    public void setScanstate(String param) {
        this.scanstate = param;
    }

    public void setTemperature(double param) {
        this.temperature = param;
    }

    public void setTransmissioncounter(int param) {
        this.transmissioncounter = param;
    }

    public void setTransmissionpower(double param) {
        this.transmissionpower = param;
    }
}
