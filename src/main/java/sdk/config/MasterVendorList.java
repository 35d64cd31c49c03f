/*
 * Gson model of the bundled master vendor list. Each getter replaces a missing JSON field with an
 * empty collection, or with the "en" default language, and stores it, so later calls return the
 * same object. translateIds builds purpose ID-to-name maps on its first call and reuses them.
 * VendorList.applyMasterList uses it to rename the purpose IDs of IAB vendors.
 */
package sdk.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sdk.consent.Purpose;
import sdk.consent.Vendor;

import com.google.gson.annotations.SerializedName;

/**
 * The master vendor list, with its vendors, purposes, GDPR country codes and languages.
 */
public class MasterVendorList {
    @SerializedName("vendors")
    private Collection<Vendor> vendors;

    @SerializedName("purposes")
    private Collection<Purpose> purposes;

    @SerializedName("gdprCountryCodes")
    private Collection<String> gdprCountryCodes;

    @SerializedName("languages")
    private MasterLanguages languages;

    /**
     * Transient, so Gson skips them; both stay null until translateIds fills them together.
     */
    public transient Map<String, String> idToName = null;
    public transient Map<String, String> nameToId = null;

    public MasterVendorList() {
    }

    public Collection<String> getGdprCountryCodes() {
        if (this.gdprCountryCodes == null) {
            this.gdprCountryCodes = new ArrayList<>();
        }
        return this.gdprCountryCodes;
    }

    public MasterLanguages getLanguages() {
        if (this.languages == null) {
            this.languages = new MasterLanguages();
        }
        return this.languages;
    }

    public Collection<Purpose> getPurposes() {
        if (this.purposes == null) {
            this.purposes = new ArrayList<>();
        }
        return this.purposes;
    }

    public Collection<Vendor> getVendors() {
        if (this.vendors == null) {
            this.vendors = new ArrayList<>();
        }
        return this.vendors;
    }

    // Translate the purpose IDs in the list to their internal names.
    public List<String> translateIds(List<String> ids) {
        ArrayList<String> names;

        // Built once from the purposes field itself rather than from getPurposes, so purposes must
        // be present in the JSON by the first call; later changes to purposes are not picked up.
        if (this.idToName == null) {
            this.idToName = new HashMap<>();
            this.nameToId = new HashMap<>();
            for (Purpose purpose : this.purposes) {
                // When two purposes share an ID, the last one wins.
                this.idToName.put(purpose.getId(), purpose.getName());
                this.nameToId.put(purpose.getName(), purpose.getId());
            }
        }

        names = new ArrayList<>();
        // Unknown IDs are dropped and order is kept: with only purpose "1" known, ["1", "99"]
        // yields just that purpose's name.
        for (String id : ids) {
            if (this.idToName.containsKey(id)) {
                names.add(this.idToName.get(id));
            }
        }
        return names;
    }

    /**
     * Holds the available languages, a default language and per-language translation maps from the
     * "languages" section.
     */
    public static class MasterLanguages {
        @SerializedName("available")
        private Set<String> available;

        @SerializedName("default")
        private String defaultLanguage;

        @SerializedName("translations")
        private Map<String, TranslationMap> translations;

        public MasterLanguages() {
        }

        public Set<String> getAvailable() {
            if (this.available == null) {
                this.available = new HashSet<>();
            }
            return this.available;
        }

        public String getDefaultLanguage() {
            if (this.defaultLanguage == null) {
                this.defaultLanguage = "en";
            }
            return this.defaultLanguage;
        }

        public Map<String, TranslationMap> getTranslations() {
            if (this.translations == null) {
                this.translations = new HashMap<>();
            }
            return this.translations;
        }

        /**
         * A named map type, so each language's translations deserialize as a string-to-string map.
         */
        public static class TranslationMap extends HashMap<String, String> {
        }
    }
}
