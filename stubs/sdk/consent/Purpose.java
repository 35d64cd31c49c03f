// Stand-in for the consent SDK's purpose model (sdk.consent.Purpose of the renamed consent SDK,
// missing from the first commit; not served by any registry). Read by Gson from the master list
// ("id", "name", "description") and built by ConsentCatalog for the app's consent screens.
package sdk.consent;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Purpose {

    @SerializedName("id")
    private String id;

    @SerializedName("iabId")
    private String iabId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /** Whether the app's config defines this purpose (its "customPurposes"), not the master list. */
    public transient boolean custom;

    public Purpose() {
    }

    public Purpose(String id, String iabId, String name, String description) {
        this.id = id;
        this.iabId = iabId;
        this.name = name;
        this.description = description;
    }

    public Purpose(String id, String iabId, String name, String description, boolean custom) {
        this(id, iabId, name, description);
        this.custom = custom;
    }

    public String getId() {
        return id;
    }

    public String getIabId() {
        return iabId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public static Set<String> toIdSet(Collection<Purpose> purposes) {
        Set<String> ids = new HashSet<>();
        for (Purpose purpose : purposes) {
            ids.add(purpose.getId());
        }
        return ids;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purpose && id != null && id.equals(((Purpose) other).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
