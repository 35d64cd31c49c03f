/*
 * Gson payload for a consent-given event: current and previous purpose and vendor choices, each
 * written as an object with "enabled" and "disabled" lists.
 */
package sdk.events;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Set;

// this class stores consent choices (enabled - disabled)
public class ConsentGivenParameters extends EventParameters {
    @SerializedName("purposes")
    private ChoiceSet purposes;
    
    @SerializedName("previous_purposes")
    private ChoiceSet previousPurposes;
    
    @SerializedName("vendors")
    private ChoiceSet vendors;
    
    @SerializedName("previous_vendors")
    private ChoiceSet previousVendors;

    /**
     * Same JSON shape as ConsentToken.ChoiceSet, but a separate type.
     */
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
     * Arguments come as enabled/disabled pairs in the order purposes, vendors, previous purposes,
     * previous vendors. All are Set<String>, so a swapped pair still compiles and files choices
     * under the wrong key. The sets are stored without copying.
     */
    public ConsentGivenParameters(Set<String> purposesEnabled, Set<String> purposesDisabled, Set<String> vendorsEnabled, Set<String> vendorsDisabled, Set<String> previousPurposesEnabled, Set<String> previousPurposesDisabled, Set<String> previousVendorsEnabled, Set<String> previousVendorsDisabled) {
        this.purposes = new ChoiceSet(purposesEnabled, purposesDisabled);
        this.previousPurposes = new ChoiceSet(previousPurposesEnabled, previousPurposesDisabled);
        this.vendors = new ChoiceSet(vendorsEnabled, vendorsDisabled);
        this.previousVendors = new ChoiceSet(previousVendorsEnabled, previousVendorsDisabled);
    }
}
