package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator;

import app.payload.summary.PayloadComponent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of a payload. payload is declared as the interface, so the runtime adapter registered
 * in LandaliaPayload selects the concrete subtype. All fields are null until set.
 */
public class Msg {
    @SerializedName("ids")
    private List<LandaliaPayloadId> ids ;
    @SerializedName("payload")
    private PayloadComponent payload;
    @SerializedName("topic")
    private String topic;

    public Msg(){
    }

    public List<LandaliaPayloadId> getIds() {
        return ids;
    }

    public PayloadComponent getPayload() {
        return payload;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setIds(List<LandaliaPayloadId> ids) {
        this.ids = ids;
    }

    public void setPayload(PayloadComponent payload) {
        this.payload = payload;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
