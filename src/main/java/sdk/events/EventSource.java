package sdk.events;

import com.google.gson.annotations.SerializedName;

/**
 * Source information sent as part of an event.
 */
public class EventSource {
    /**
     * Fixed for every source; the constructor leaves it untouched.
     */
    @SerializedName("type")
    private String type = "sdk-mobile";
    
    @SerializedName("key")
    private String key;
    
    @SerializedName("domain")
    private String domain;
    
    @SerializedName("version")
    private String version;

    /**
     * Store data about the source which sent an event.
     * @param key      Key of the source.
     * @param domain   Domain of the source.
     * @param version  Version of the source.
     */
    public EventSource(String key, String domain, String version) {
        this.key = key;
        this.domain = domain;
        this.version = version;
    }
}
