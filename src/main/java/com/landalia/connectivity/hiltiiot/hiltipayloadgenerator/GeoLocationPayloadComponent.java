/*
 * Holds one location reading as a plain data object that Gson reads from and writes to JSON, with
 * each field mapped to the key in its annotation. It is one of the two payload component subtypes
 * that LandaliaPayload registers, so its simple class name is the subtype marker written next to
 * its fields.
 */
package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator;

import app.payload.summary.PayloadComponent;
import com.google.gson.annotations.SerializedName;

public final class GeoLocationPayloadComponent implements PayloadComponent {
    @SerializedName("accuracy") private double accuracy;
    @SerializedName("elevation") private double elevation;
    @SerializedName("gatewayidentifier") private String gatewayidentifier;
    @SerializedName("latitude") private double latitude;
    @SerializedName("longitude") private double longitude;
    @SerializedName("origin") private String origin;
    /**
     * Unlike the other fields, this one is read and written under the key "_time", not its field
     * name.
     */
    @SerializedName("_time") private String time;

    /**
     * Numbers start at 0.0 and strings start as null, and Gson leaves any field whose key is
     * absent from the JSON at that value.
     */
    public GeoLocationPayloadComponent() {
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public double getElevation() {
        return this.elevation;
    }

    public String getGatewayIdentifier() {
        return this.gatewayidentifier;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getTime() {
        return this.time;
    }

    public void setAccuracy(double param) {
        this.accuracy = param;
    }

    public void setElevation(double param) {
        this.elevation = param;
    }

    public void setGatewayIdentifier(String param) {
        this.gatewayidentifier = param;
    }

    public void setLatitude(double param) {
        this.latitude = param;
    }

    public void setLongitude(double param) {
        this.longitude = param;
    }

    public void setOrigin(String param) {
        this.origin = param;
    }

    public void setTime(String param) {
        this.time = param;
    }
}
