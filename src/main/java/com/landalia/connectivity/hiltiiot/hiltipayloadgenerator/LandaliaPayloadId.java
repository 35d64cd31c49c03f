package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator;

import com.google.gson.annotations.SerializedName;

/**
 * Identifies one message of a payload: the tag's id and the time of its scan.
 */
public class LandaliaPayloadId {
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("id")
    private String id;

    public LandaliaPayloadId(String timestamp, String id) {
        this.timestamp = timestamp;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
