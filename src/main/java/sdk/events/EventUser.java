package sdk.events;

import com.google.gson.annotations.SerializedName;

/**
 * User information sent as part of an event.
 */
public class EventUser {
    @SerializedName("id")
    private String id;
    
    @SerializedName("id_type")
    private String idType;
    
    @SerializedName("country")
    private String country;
    
    /**
     * Nested as a JSON object with its own field names.
     */
    @SerializedName("token")
    private ConsentToken token;
    
    @SerializedName("agent")
    private String agent;

    /**
     * Store data about the user linked to an event.
     *
     * @param userId      Identifier of the user.
     * @param userIdType  Type of the user ID.
     * @param userCountry Country of the user.
     * @param userToken   Consent token of the user.
     * @param userAgent   User agent on which the event was generated.
     */
    public EventUser(String userId, String userIdType, String userCountry, ConsentToken userToken, String userAgent) {
        // All values are stored as given. Any left null is omitted from the event JSON by the
        // tracker's default Gson.
        this.id = userId;
        this.idType = userIdType;
        this.country = userCountry;
        this.token = userToken;
        this.agent = userAgent;
    }
}
