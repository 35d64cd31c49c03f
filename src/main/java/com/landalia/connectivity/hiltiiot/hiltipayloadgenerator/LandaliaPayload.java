/*
 * Wraps a list of messages, a schema and a version into one JSON payload, and builds the Gson
 * converter that lets each message's interface-typed component round-trip as its concrete class. A
 * converter is built for each new instance, and getRequestPayload strips the subtype markers that
 * converter writes before the text is returned.
 */
package com.landalia.connectivity.hiltiiot.hiltipayloadgenerator;

import com.landalia.connectivity.iot.RuntimeTypeAdapterFactory;

import iot.payload.cache.GsonPayloadConverter;
import iot.payload.cache.JsonPayload;
import app.payload.summary.PayloadComponent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LandaliaPayload extends JsonPayload {
    @SerializedName("msg") private final List<Msg> msg;
    @SerializedName("schema") private final String schema;
    @SerializedName("version") private final String version;

    public LandaliaPayload() {
        super(createConverter());
        this.msg = new ArrayList<Msg>();
        this.schema = null;
        this.version = null;
    }
    /**
     * Copies the given list into a new one, so later changes to the caller's list do not reach
     * this payload; passing a null list makes addAll throw.
     */
    public LandaliaPayload(String schema, String version, List<Msg> msg){
        super(createConverter());
        this.msg = new ArrayList<Msg>();
        this.msg.addAll(msg);
        this.schema = schema;
        this.version = version;
    }

    public List<Msg> getPayloadMessageList() {
        return msg;
    }

    /**
     * Each match includes the trailing comma, so a marker is removed only when the component's
     * other fields follow it inside the same object.
     */
    @Override
    public String getRequestPayload() {
        // Removes the subtype markers that the runtime type adapter writes into the JSON
        return super.getRequestPayload()
                .replace("\"type\":\"" + LandaliaTagPayloadComponent.class.getSimpleName() + "\",","")
                .replace("\"type\":\"" + GeoLocationPayloadComponent.class.getSimpleName() + "\",","");
    }

    private static GsonPayloadConverter<LandaliaPayload> createConverter() {
        RuntimeTypeAdapterFactory adapter = RuntimeTypeAdapterFactory.of(PayloadComponent.class);
        //Register subtypes on PayloadComponent for (de-)serialization
        adapter.registerSubtype(GeoLocationPayloadComponent.class);
        adapter.registerSubtype(LandaliaTagPayloadComponent.class);
        return new GsonPayloadConverter<>(adapter, LandaliaPayload.class);
    }
}
