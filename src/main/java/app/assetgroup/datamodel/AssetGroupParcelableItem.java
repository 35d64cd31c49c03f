/*
 * Holds one asset group (name, id, parent id, and whether it is a parent) so it can be read from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: one writes the four fields and the other reads them back in the same
 * order. CREATOR hands incoming parcels to that constructor. Every method also marks slots in a
 * coverage probe array, which probeFlags fetches once from the JaCoCo offline runtime and then
 * reuses.
 */
package app.assetgroup.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * 可打包的资产组对象
 */
public class AssetGroupParcelableItem implements Parcelable {
    /**
     * Shared by all instances and filled on the first probeFlags call; static transient fields are
     * skipped by both Gson and Java serialization.
     */
    public static transient boolean[] probeData;
    /**
     * Gson maps each field to the JSON key named here, so renaming a field does not change the
     * wire format.
     */
    @com.google.gson.annotations.SerializedName("groupName")
    private String groupName;
    @com.google.gson.annotations.SerializedName("groupId")
    private int groupId;
    @com.google.gson.annotations.SerializedName("parentId")
    private int parentId;
    @com.google.gson.annotations.SerializedName("isParent")
    private boolean isParent;

    public AssetGroupParcelableItem(String groupName, int groupId, int parentId, boolean isParent) {
        boolean[] probes = probeFlags();
        this.groupName = groupName;
        this.groupId = groupId;
        this.parentId = parentId;
        this.isParent = isParent;
        probes[0] = true;
    }

    /**
     * Reads string, int, int, byte in exactly the order writeToParcel writes them; changing either
     * side alone shifts every later value.
     */
    public AssetGroupParcelableItem(Parcel in) {
        boolean[] probes = probeFlags();
        probes[1] = true;
        groupName = in.readString();
        probes[2] = true;
        groupId = in.readInt();
        probes[3] = true;
        parentId = in.readInt();
        probes[4] = true;
        boolean parent;
        // Any nonzero byte reads as true, while writeToParcel writes only 1 or 0.
        if (in.readByte() != 0) {
            probes[5] = true;
            parent = true;
        } else {
            parent = false;
            probes[6] = true;
        }
        isParent = parent;
        probes[7] = true;
    }

    public String getGroupName() {
        boolean[] probes = probeFlags();
        String groupName = this.groupName;
        probes[15] = true;
        return groupName;
    }

    public int getGroupId() {
        boolean[] probes = probeFlags();
        int groupId = this.groupId;
        probes[16] = true;
        return groupId;
    }

    public int getParentId() {
        boolean[] probes = probeFlags();
        int parentId = this.parentId;
        probes[17] = true;
        return parentId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written to the
        // parcel.
        probeFlags()[14] = true;
        return 0;
    }

    /**
     * Android finds this field by its exact name and public static final form when it rebuilds
     * instances from a Parcel.
     */
    public static final Creator<AssetGroupParcelableItem> CREATOR;

    static {
        boolean[] probes = probeFlags();
        // The anonymous creator keeps its own five-slot probe array. Inside it, probeFlags()
        // resolves to the creator's method, not the outer class's.
        CREATOR = new Creator<AssetGroupParcelableItem>() {
            public static transient boolean[] probeData;

            {
                boolean[] probes = probeFlags();
                probes[0] = true;
            }

            @Override
            public AssetGroupParcelableItem createFromParcel(Parcel in) {
                boolean[] probes = probeFlags();
                boolean[] probes2 = probeFlags();
                // Both probe lookups above return the creator's array, so slots 1 and 4 are set in
                // that five-slot array.
                AssetGroupParcelableItem item = new AssetGroupParcelableItem(in);
                probes2[1] = true;
                probes[4] = true;
                return item;
            }

            @Override
            public AssetGroupParcelableItem[] newArray(int size) {
                boolean[] probes = probeFlags();
                boolean[] probes2 = probeFlags();
                // Returns a new array of nulls with the requested length; a negative size throws
                // NegativeArraySizeException.
                AssetGroupParcelableItem[] items = new AssetGroupParcelableItem[size];
                probes2[2] = true;
                probes[3] = true;
                return items;
            }

            // Lazily fetches this creator's coverage probe array.
            public static boolean[] probeFlags() {
                boolean[] data = probeData;
                if (data == null) {
                    data = Offline.getProbes(-4971412232481887440L,
                            "com/am/feature/assetmetadata/assetgroup/presentation/viewmodel/datamodel/AssetGroupParcelableItem$1",
                            5);
                    probeData = data;
                }
                return data;
            }
        };
        // Slot 20 is the last of the outer class's 21 probe slots.
        probes[20] = true;
    }

    public boolean isParent() {
        boolean[] probes = probeFlags();
        boolean parent = isParent;
        probes[18] = true;
        return parent;
    }

    public void setParent(boolean parent) {
        boolean[] probes = probeFlags();
        isParent = parent;
        probes[19] = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean[] probes = probeFlags();
        dest.writeString(groupName);
        probes[8] = true;
        dest.writeInt(groupId);
        probes[9] = true;
        dest.writeInt(parentId);
        probes[10] = true;
        int parentFlag;
        // The boolean is sent as one byte: true becomes 1 and false becomes 0.
        if (isParent) {
            probes[11] = true;
            parentFlag = 1;
        } else {
            parentFlag = 0;
            probes[12] = true;
        }
        dest.writeByte((byte) parentFlag);
        probes[13] = true;
    }

    // Lazily fetches this class's coverage probe array.
    public static boolean[] probeFlags() {
        // The first call asks the JaCoCo offline runtime for this class's probe array, with a size
        // of 21 slots (indices 0–20). Later calls return the cached array.
        boolean[] data = AssetGroupParcelableItem.probeData;
        if (data == null) {
            data = Offline.getProbes(-3358417262489461646L,
                    "com/am/feature/assetmetadata/assetgroup/presentation/viewmodel/datamodel/AssetGroupParcelableItem",
                    21);
            AssetGroupParcelableItem.probeData = data;
        }
        return data;
    }
}
