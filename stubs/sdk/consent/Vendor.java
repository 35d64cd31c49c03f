// Stand-in for the consent SDK's vendor model (sdk.consent.Vendor of the renamed consent SDK,
// missing from the first commit; not served by any registry). Read by Gson from the IAB vendor
// list and the app's config ("id", "iabId", "name", "namespace", "purposeIds",
// "legIntPurposeIds"); the SDK's loaders rewrite ids, namespaces and purpose ids in place.
package sdk.consent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Vendor {

    @SerializedName("id")
    private String id;

    @SerializedName("iabId")
    private String iabId;

    @SerializedName("name")
    private String name;

    @SerializedName("policyUrl")
    private String policyUrl;

    @SerializedName("namespace")
    private String namespace;

    @SerializedName("purposeIds")
    private List<String> purposeIds;

    @SerializedName("legIntPurposeIds")
    private List<String> legIntPurposeIds;

    public Vendor() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIabId() {
        return iabId;
    }

    public String getName() {
        return name;
    }

    /** The namespace that the vendor comes from: "iab", "didomi" or "custom". */
    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getType() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public List<String> getPurposeIds() {
        if (purposeIds == null) {
            purposeIds = new ArrayList<>();
        }
        return purposeIds;
    }

    public void setPurposeIds(List<String> purposeIds) {
        this.purposeIds = purposeIds;
    }

    public List<String> getLegIntPurposeIds() {
        if (legIntPurposeIds == null) {
            legIntPurposeIds = new ArrayList<>();
        }
        return legIntPurposeIds;
    }

    public void setLegIntPurposeIds(List<String> legIntPurposeIds) {
        this.legIntPurposeIds = legIntPurposeIds;
    }

    public static Set<String> toIdSet(Collection<Vendor> vendors) {
        Set<String> ids = new HashSet<>();
        for (Vendor vendor : vendors) {
            ids.add(vendor.getId());
        }
        return ids;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vendor && id != null && id.equals(((Vendor) other).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
