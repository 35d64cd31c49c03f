package app.consent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.consent.model.ConsentItem;
import app.errors.NotReadyException;
import sdk.consent.ConsentCatalog;
import sdk.consent.ConsentManager;
import sdk.consent.ConsentStatus;
import sdk.consent.Purpose;
import sdk.consent.Vendor;

/**
 * The consent screens' state: the SDK's catalog, its purposes as selectable items (the master
 * list's purposes and the app's own "social" ones) and its vendors. Selections start from the
 * consent stored on the device; a purpose without a stored choice starts selected.
 */
public class ConsentData {

    public static ConsentCatalog catalog;
    public static Set<ConsentItem> purposes = new LinkedHashSet<>();
    public static Set<ConsentItem> socialPurposes = new LinkedHashSet<>();
    public static Set<ConsentItem> allPurposes = new LinkedHashSet<>();
    public static Set<Vendor> vendors = new LinkedHashSet<>();
    /** Built from vendors by the vendors dialog the first time it opens. */
    public static ArrayList<Vendor> vendorList;

    /**
     * Rebuilds the items and vendors from the catalog and the stored consent.
     */
    public static void refresh() {
        ConsentManager manager = ConsentManager.getInstance();
        Set<ConsentItem> standard = new LinkedHashSet<>();
        Set<ConsentItem> social = new LinkedHashSet<>();
        for (Purpose purpose : catalog.purposes) {
            ConsentItem item = new ConsentItem(purpose);
            item.selected = manager.consentStore.token.getPurposeStatus(purpose.getId()) != ConsentStatus.DISABLE;
            if (purpose.custom) {
                social.add(item);
            } else {
                standard.add(item);
            }
        }
        purposes = standard;
        socialPurposes = social;
        allPurposes = new LinkedHashSet<>(standard);
        allPurposes.addAll(social);
        vendors = new LinkedHashSet<>(catalog.vendors);
        vendorList = null;
    }

    public static Set<ConsentItem> getPurposes() throws NotReadyException {
        if (catalog == null) {
            throw new NotReadyException();
        }
        return allPurposes;
    }

    /** Every purpose shown, as the purpose objects that the SDK's set-based consent call takes. */
    public static Set<Purpose> getAllPurposeIds() {
        return new HashSet<Purpose>(allPurposes);
    }

    public static Set<String> getEnabledPurposeIds() {
        Set<String> ids = new HashSet<>();
        for (ConsentItem item : allPurposes) {
            if (Boolean.TRUE.equals(item.selected)) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public static Set<String> getDisabledPurposeIds() {
        Set<String> ids = new HashSet<>();
        for (ConsentItem item : allPurposes) {
            if (!Boolean.TRUE.equals(item.selected)) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public static Set<String> getEnabledPurposes() {
        return getEnabledPurposeIds();
    }

    public static Set<String> getDisabledPurposes() {
        return getDisabledPurposeIds();
    }

    public static Set<String> getEnabledVendors() {
        return Vendor.toIdSet(vendors);
    }
}
