/*
 * Outgoing JSON form of a user's consent, carried in EventUser's token field. It holds the user ID
 * and ID type, the created and updated dates turned into strings by AssetUtilsKt.formatUtcDate,
 * the enabled and disabled purpose and vendor collections, and a constant issuer. Every field is
 * set once in the constructor, and there are no getters.
 */
package sdk.events;

import app.alerts.detail.AssetUtilsKt;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Date;

public class ConsentToken {
    @SerializedName("user_id")
    private String userId;
    
    @SerializedName("user_id_type")
    private String userIdType;
    
    @SerializedName("created")
    private String created;
    
    @SerializedName("updated")
    private String updated;
    
    @SerializedName("purposes")
    private ChoiceSet purposes;
    
    @SerializedName("vendors")
    private ChoiceSet vendors;
    
    @SerializedName("issuer")
    private String issuer;

    public static class ChoiceSet {
        @SerializedName("enabled")
        private Collection<String> enabled;
        
        @SerializedName("disabled")
        private Collection<String> disabled;

        public ChoiceSet(Collection<String> collection, Collection<String> collection2) {
            this.enabled = collection;
            this.disabled = collection2;
        }
    }

    /**
     * The collections are stored by reference, so changes the caller makes before serialization
     * appear in the JSON.
     */
    public ConsentToken(String uid, String uType, Date created, Date updated, Collection<String> pEnabled, Collection<String> pDisabled, Collection<String> vEnabled, Collection<String> vDisabled) {
        this.userId = uid;
        this.userIdType = uType;
        this.created = AssetUtilsKt.formatUtcDate(created);
        this.updated = AssetUtilsKt.formatUtcDate(updated);
        this.purposes = new ChoiceSet(pEnabled, pDisabled);
        this.vendors = new ChoiceSet(vEnabled, vDisabled);
        // The issuer is the same constant for every token, whatever the arguments.
        this.issuer = "didomi";
    }
}
