/*
 * Keeps four id-keyed maps of enabled and disabled purposes and vendors, plus creation and update
 * dates and a user id with its type. fromJson and toJson convert to and from the stored JSON form
 * using the same UTC date pattern and the same nested purposes/vendors layout. A saved token
 * therefore reads back unchanged, apart from ids the catalog no longer knows. Status lookups and
 * id getters read the maps directly, and callers may replace the maps wholesale.
 */
package sdk.consent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Hold a list of purposes and vendors with their status -- enabled or disabled. */
public class ConsentToken {
    /**
     * All four maps are public, and the consent manager replaces them with new maps; a key set
     * obtained earlier keeps showing the old map.
     */
    public Map<String, Vendor> disabledVendors;
    public Map<String, Vendor> enabledVendors;
    public String userIdType;
    public String userId;
    /**
     * Last change time; the store's expiry check counts days from this date, not from created.
     */
    public Date updated;
    public Date created;
    public Map<String, Purpose> disabledPurposes;
    public Map<String, Purpose> enabledPurposes;

    /**
     * Initializes local consent storage.
     */
    public ConsentToken(Date created, Date updated, String userId, String userIdType,
                        List<Purpose> enabledPurposes, List<Purpose> disabledPurposes,
                        List<Vendor> enabledVendors, List<Vendor> disabledVendors) {
        this.created = created;
        this.updated = updated;
        this.userId = userId;
        this.userIdType = userIdType;

        // The lists are copied into fresh maps keyed by getId(). A repeated id keeps the last item
        // seen, and an id found in both the enabled and disabled lists lands in both maps.
        this.enabledPurposes = new HashMap<>();
        this.disabledPurposes = new HashMap<>();
        this.enabledVendors = new HashMap<>();
        this.disabledVendors = new HashMap<>();

        for (Purpose purpose : enabledPurposes) {
            this.enabledPurposes.put(purpose.getId(), purpose);
        }

        for (Purpose purpose : disabledPurposes) {
            this.disabledPurposes.put(purpose.getId(), purpose);
        }

        for (Vendor vendor : enabledVendors) {
            this.enabledVendors.put(vendor.getId(), vendor);
        }

        for (Vendor vendor : disabledVendors) {
            this.disabledVendors.put(vendor.getId(), vendor);
        }
    }

    /**
     * Parses a token from its JSON form, keeping only purposes and vendors known to the catalog.
     */
    public static ConsentToken fromJson(String jsonString, ConsentCatalog consentCatalog) throws Exception {
        // Null or empty input throws, so the store can fall back to a new token instead of
        // parsing.
        if (jsonString == null || jsonString.length() == 0) {
            throw new Exception("Empty JSON string provided");
        }

        JSONObject json = new JSONObject(jsonString);

        TimeZone tz = TimeZone.getTimeZone("UTC");
        // Dates are whole seconds in UTC with a literal Z, and text not in this shape makes parse
        // throw.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);

        // required at least in JSON
        Date created = df.parse(json.getString("created"));
        Date updated = df.parse(json.getString("updated"));
        // getString and getJSONObject throw JSONException when a key is missing, so each of these
        // fields is required.
        String userId = json.getString("user_id");
        String userIdType = json.getString("user_id_type");

        JSONObject purposes = json.getJSONObject("purposes");
        JSONArray jsonEnabledPurposes = purposes.getJSONArray("enabled");
        List<Purpose> enabledPurposes = new ArrayList<>();
        for (int i = 0; i < jsonEnabledPurposes.length(); i++) {
            String purposeId = jsonEnabledPurposes.getString(i);
            // Ids the catalog cannot resolve are dropped without error, which is how removed
            // purposes and vendors vanish from a restored token.
            Purpose purpose = consentCatalog.findPurpose(purposeId);
            if (purpose != null) {
                enabledPurposes.add(purpose);
            }
        }

        JSONArray jsonDisabledPurposes = purposes.getJSONArray("disabled");
        List<Purpose> disabledPurposes = new ArrayList<>();
        for (int i = 0; i < jsonDisabledPurposes.length(); i++) {
            String purposeId = jsonDisabledPurposes.getString(i);
            Purpose purpose = consentCatalog.findPurpose(purposeId);
            if (purpose != null) {
                disabledPurposes.add(purpose);
            }
        }

        JSONObject vendors = json.getJSONObject("vendors");
        JSONArray jsonEnabledVendors = vendors.getJSONArray("enabled");
        List<Vendor> enabledVendors = new ArrayList<>();
        for (int i = 0; i < jsonEnabledVendors.length(); i++) {
            String vendorId = jsonEnabledVendors.getString(i);
            Vendor vendor = consentCatalog.findVendor(vendorId);
            if (vendor != null) {
                enabledVendors.add(vendor);
            }
        }

        JSONArray jsonDisabledVendors = vendors.getJSONArray("disabled");
        List<Vendor> disabledVendors = new ArrayList<>();
        for (int i = 0; i < jsonDisabledVendors.length(); i++) {
            String vendorId = jsonDisabledVendors.getString(i);
            Vendor vendor = consentCatalog.findVendor(vendorId);
            if (vendor != null) {
                disabledVendors.add(vendor);
            }
        }


        return new ConsentToken(
                created, updated, userId, userIdType,
                enabledPurposes, disabledPurposes,
                enabledVendors, disabledVendors
        );
    }

    /**
     * Status of the purpose with the given id.
     */
    public ConsentStatus getPurposeStatus(String purposeId) {

        // Enabled is checked first, so an id present in both maps reports ENABLE, and an id in
        // neither reports UNKNOWN.
        if (enabledPurposes.containsKey(purposeId)) {
            return ConsentStatus.ENABLE;
        } else if (disabledPurposes.containsKey(purposeId)) {
            return ConsentStatus.DISABLE;
        } else {
            return ConsentStatus.UNKNOWN;
        }
    }

    /**
     * Status of the vendor with the given id.
     */
    public ConsentStatus getVendorStatus(String vendorId) {
        if (enabledVendors.containsKey(vendorId)) {
            return ConsentStatus.ENABLE;
        } else if (disabledVendors.containsKey(vendorId)) {
            return ConsentStatus.DISABLE;
        } else {
            return ConsentStatus.UNKNOWN;
        }
    }

    /**
     * Disabled purpose ids.
     */
    public Set<String> getDisabledPurposeIds() {
        // Returns the map's live key set, not a copy: removing from it removes from the map, and
        // it reflects later puts to the same map.
        return disabledPurposes.keySet();
    }

    /**
     * Disabled vendor ids.
     */
    public Set<String> getDisabledVendorIds() {
        return disabledVendors.keySet();
    }

    /**
     * Enabled purpose ids.
     */
    public Set<String> getEnabledPurposeIds() {
        return enabledPurposes.keySet();
    }

    /**
     * Enabled vendor ids.
     */
    public Set<String> getEnabledVendorIds() {
        return enabledVendors.keySet();
    }

    /**
     * Create the JSON representation of this object.
     * @throws JSONException
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        TimeZone tz = TimeZone.getTimeZone("UTC");
        // Uses the same pattern and zone as fromJson; changing one without the other breaks
        // reading back saved tokens.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);

        // required at least in JSON
        json.put("created", df.format(created));
        json.put("updated", df.format(updated));
        // JSONObject.put drops a key whose value is null, and fromJson would then reject the token
        // for missing that key.
        json.put("user_id", userId);
        json.put("user_id_type", userIdType);

        JSONObject purposes = new JSONObject();
        JSONArray jsonEnabledPurposes = new JSONArray();
        for (Purpose purpose : this.enabledPurposes.values()) {
            // Only ids are written; names and other item data come back from the catalog on load.
            jsonEnabledPurposes.put(purpose.getId());
        }
        JSONArray jsonDisabledPurposes = new JSONArray();
        for (Purpose purpose : this.disabledPurposes.values()) {
            jsonDisabledPurposes.put(purpose.getId());
        }
        purposes.put("enabled", jsonEnabledPurposes);
        purposes.put("disabled", jsonDisabledPurposes);
        json.put("purposes", purposes);

        JSONObject vendors = new JSONObject();
        JSONArray jsonEnabledVendors = new JSONArray();
        for (Vendor vendor : this.enabledVendors.values()) {
            jsonEnabledVendors.put(vendor.getId());
        }
        JSONArray jsonDisabledVendors = new JSONArray();
        for (Vendor vendor : this.disabledVendors.values()) {
            jsonDisabledVendors.put(vendor.getId());
        }
        vendors.put("enabled", jsonEnabledVendors);
        vendors.put("disabled", jsonDisabledVendors);
        json.put("vendors", vendors);

        return json;
    }
}
