package sdk.consent;

import java.util.Map;

/**
 * Localized config entity with an id, a name and a description.
 */
public class LocalizedItem {
    /**
     * Fields are filled through the annotated JSON keys rather than by setters.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("name")
    private Map<String, String> name;
    @com.google.gson.annotations.SerializedName("description")
    private Map<String, String> description;

    /**
     * Description as defined in the config.
     */
    public Map<String, String> getDescription() {
        return description;
    }

    /**
     * Id is the key that we'll use for search by comparison.
     */
    public String getId() {
        return id;
    }

    /**
     * Name as defined in the config.
     */
    public Map<String, String> getName() {
        return name;
    }

    /**
     * Two items are equal when their ids match; names and descriptions are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LocalizedItem)) {
            return false;
        }

        return ((LocalizedItem) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
