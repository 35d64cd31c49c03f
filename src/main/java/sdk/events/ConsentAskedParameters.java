/*
 * Gson parameters for a consent.asked event: purpose and vendor ID sets plus a position. Nothing
 * here sets them, and Gson omits null fields by default.
 */
package sdk.events;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * Parameters needed for a consent asked event.
 */
public class ConsentAskedParameters extends EventParameters {
    @SerializedName("purposes")
    private Set<String> purposes;
    
    @SerializedName("vendors")
    private Set<String> vendors;
    
    @SerializedName("position")
    private String position;
}
