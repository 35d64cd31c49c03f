// Stand-in for the consent SDK's catalog (sdk.consent.ConsentCatalog of the renamed consent SDK,
// missing from the first commit; not served by any registry): the vendors that the app's config
// selects (IAB vendors, all or included minus excluded, plus the custom ones) and the purposes
// that those vendors use, and the app config's custom purposes, looked up by id.
package sdk.consent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sdk.config.ConfigLoader;
import sdk.config.SdkConfig;

/**
 * Built once from the loaded config: the constructor fills both lists, and the lookup methods
 * below only read them, scanning in list order.
 */
public class ConsentCatalog {

    public final List<Purpose> purposes = new ArrayList<>();
    public final List<Vendor> vendors = new ArrayList<>();
    public final ConsentService service;

    public ConsentCatalog(ConfigLoader config, ConsentService service) {
        this.service = service;
        SdkConfig.AppConfig.VendorsConfig selection = config.sdkConfig.getApp().getVendors();
        SdkConfig.AppConfig.VendorsConfig.IabConfig iab = selection.getIab();
        for (Vendor vendor : config.iabConfig.getVendors()) {
            // With all set, every IAB vendor is kept unless its id is excluded; otherwise only
            // included ids are kept. For example, all with exclude {7} drops vendor 7, while
            // include {7} keeps just vendor 7.
            boolean chosen = iab.isAll() ? !iab.getExclude().contains(vendor.getId())
                    : iab.getInclude().contains(vendor.getId());
            if (chosen) {
                vendors.add(vendor);
            }
        }
        // Custom vendors are appended after the IAB ones without that check, so findVendor returns
        // an IAB vendor first when both share an id.
        vendors.addAll(selection.getCustom());

        // Purpose ids from both the consent and legitimate-interest lists of every chosen vendor
        // decide which master purposes are kept.
        Set<String> used = new HashSet<>();
        for (Vendor vendor : vendors) {
            used.addAll(vendor.getPurposeIds());
            used.addAll(vendor.getLegIntPurposeIds());
        }
        // Keyed by name in master-list order; a repeated name keeps its first position but the
        // later purpose.
        Map<String, Purpose> byName = new LinkedHashMap<>();
        for (Purpose master : config.masterConfig.getPurposes()) {
            if (used.contains(master.getName())) {
                byName.put(master.getName(), new Purpose(master.getName(), master.getId(), master.getName(), master.getDescription()));
            }
        }
        purposes.addAll(byName.values());
        // Custom purposes follow the master ones unfiltered, each built from its id alone.
        for (LocalizedItem item : config.sdkConfig.getApp().getCustomPurposes()) {
            purposes.add(new Purpose(item.getId(), null, item.getId(), item.getId(), true));
        }
    }

    public Set<String> getVendorIds() {
        return Vendor.toIdSet(vendors);
    }

    public Purpose findPurpose(String id) {
        for (Purpose purpose : purposes) {
            if (purpose.getId().equals(id)) {
                return purpose;
            }
        }
        return null;
    }

    public Vendor findVendor(String id) {
        for (Vendor vendor : vendors) {
            if (vendor.getId().equals(id)) {
                return vendor;
            }
        }
        return null;
    }

    /**
     * A null collection or unknown ids are skipped, so the result is an empty set rather than
     * null.
     */
    public Set<Purpose> toPurposes(Collection<String> ids) {
        Set<Purpose> result = new HashSet<>();
        if (ids != null) {
            for (String id : ids) {
                Purpose purpose = findPurpose(id);
                if (purpose != null) {
                    result.add(purpose);
                }
            }
        }
        return result;
    }

    /**
     * Same as toPurposes, over vendors.
     */
    public Set<Vendor> toVendors(Collection<String> ids) {
        Set<Vendor> result = new HashSet<>();
        if (ids != null) {
            for (String id : ids) {
                Vendor vendor = findVendor(id);
                if (vendor != null) {
                    result.add(vendor);
                }
            }
        }
        return result;
    }
}
