package sdk.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import sdk.consent.Purpose;
import sdk.consent.Vendor;

import com.google.gson.annotations.SerializedName;

// The IAB Transparency & Consent framework vendor list.
public class VendorList {
    @SerializedName("vendorListVersion")
    private int version;

    @SerializedName("lastUpdated")
    private String lastUpdated;

    @SerializedName("purposes")
    private Set<Purpose> purposes;

    @SerializedName("vendors")
    private Set<Vendor> vendors;

    /**
     * Highest numeric vendor ID, set by applyMasterList. It is 0 before that call or when the list
     * has no vendors.
     */
    public int maxVendorId = 0;

    public VendorList() {

    }

    public Set<Vendor> getVendors() {
        if (this.vendors == null) {
            this.vendors = new HashSet<>();
        }
        return this.vendors;
    }

    public int getVersion() {
        return this.version;
    }


    // Applies the master list to this vendor list: marks every vendor as IAB, translates
    // its purpose IDs through the master list and keeps track of the highest vendor ID.
    public void applyMasterList(MasterVendorList master) {
        int curId;

        if (this.vendors != null) {
            // Reset before the scan so a repeated call does not keep a stale maximum.
            this.maxVendorId = 0;
            for (Vendor vendor : this.vendors) {
                vendor.setNamespace("iab");
                // Replaces purpose IDs with their master names and drops unknown ones. A second
                // call would look up names as IDs, so this runs once per list.
                vendor.setPurposeIds(master.translateIds(vendor.getPurposeIds()));
                vendor.setLegIntPurposeIds(master.translateIds(vendor.getLegIntPurposeIds()));

                // Vendor IDs must be decimal integers. Any other form throws
                // NumberFormatException, which load reports as a failure.
                curId = Integer.parseInt(vendor.getId());
                if (curId > this.maxVendorId) {
                    this.maxVendorId = curId;
                }
            }
        }

        if (this.lastUpdated != null && this.lastUpdated.length() > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            try {
                simpleDateFormat.parse(this.lastUpdated);
            } catch (ParseException e) {
                // An invalid date is ignored.
            }
        }
    }
}
