/*
 * Represents one inventory asset as a Parcelable so it can travel between Android components
 * inside a Parcel. writeToParcel and CREATOR.createFromParcel form a pair that must write and read
 * the same fields in the same order. The nullable isCritical flag is encoded as a presence marker
 * followed by its value. Identity rests on assetId alone, and getDisplayName builds a label from
 * manufacturer and model, falling back to scan code and then inventory number.
 */
package app.data.parcel

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class InventoryAssetItem(
    var assetId: Int,
    var scanCode: String?,
    var inventoryNumber: String?,
    var assetManufacturerName: String?,
    var assetModelName: String?,
    var assetName: String?,
    var assetQuantity: Int,
    var assetImageId: String?,
    var assetImageUrl: String?,
    var parentId: Int,
    var totalChildCount: Int,
    var childCount: Int,
    var assetType: String?,
    var path: String?,
    var isCritical: Boolean?,
    var assetCurrentLocationId: Int,
    var assetCurrentLocationName: String?,
    var assetDefaultLocationId: Int,
    var assetDefaultLocationName: String?,
    var assetResponsibleEmployeeId: Int,
    var assetResponsibleEmployeeName: String?,
    var scanMethod: Int
) : Parcelable {

    /**
     * Prefers the manufacturer and model label; only when that is empty does it try scanCode, then
     * inventoryNumber, then "". The Elvis chain only skips nulls, so an empty scanCode is returned
     * as it is even if inventoryNumber is set.
     */
    fun getDisplayName(): String {
        val name: String = getManufacturerAndModelName()
        return name.ifEmpty {
            scanCode ?: inventoryNumber ?: ""
        }
    }

    /**
     * With manufacturer "M1" and model "T2" the result is "M1 T2"; with model null the builder
     * holds "M1 " and trim drops the trailing space to give "M1". Both null yields "".
     */
    fun getManufacturerAndModelName(): String {
        val nameBuilder = StringBuilder()
        if (assetManufacturerName != null)
            nameBuilder.append(assetManufacturerName).append(" ")
        if (assetModelName != null)
            nameBuilder.append(assetModelName)
        return nameBuilder.toString().trim()
    }

    /**
     * Two items with the same assetId are equal even when every other field differs, so sets and
     * contains checks deduplicate by id.
     */
    override fun equals(other: Any?): Boolean {
        return other is InventoryAssetItem && other.assetId == assetId
    }

    /**
     * Hashes only assetId, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(assetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CheckInventoryAssetModelParcelableItem(assetId=$assetId" +
            ", scanCode=$scanCode" +
            ", inventoryNumber=$inventoryNumber" +
            ", assetManufacturerName=$assetManufacturerName" +
            ", assetModelName=$assetModelName" +
            ", assetName=$assetName" +
            ", assetQuantity=$assetQuantity" +
            ", assetImageId=$assetImageId" +
            ", assetImageUrl=$assetImageUrl" +
            ", parentId=$parentId" +
            ", totalChildCount=$totalChildCount" +
            ", childCount=$childCount" +
            ", assetType=$assetType" +
            ", path=$path" +
            ", isCritical=$isCritical" +
            ", assetCurrentLocationId=$assetCurrentLocationId" +
            ", assetCurrentLocationName=$assetCurrentLocationName" +
            ", assetDefaultLocationId=$assetDefaultLocationId" +
            ", assetDefaultLocationName=$assetDefaultLocationName" +
            ", assetResponsibleEmployeeId=$assetResponsibleEmployeeId" +
            ", assetResponsibleEmployeeName=$assetResponsibleEmployeeName" +
            ", scanMethod=$scanMethod" +
            ")"
    }

    /**
     * The write order here is the wire format; any field added, removed or reordered must change
     * createFromParcel identically, or every later field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(assetId)
        dest.writeString(scanCode)
        dest.writeString(inventoryNumber)
        dest.writeString(assetManufacturerName)
        dest.writeString(assetModelName)
        dest.writeString(assetName)
        dest.writeInt(assetQuantity)
        dest.writeString(assetImageId)
        dest.writeString(assetImageUrl)
        dest.writeInt(parentId)
        dest.writeInt(totalChildCount)
        dest.writeInt(childCount)
        dest.writeString(assetType)
        dest.writeString(path)
        // nullable flag: a presence marker, followed by the value when present
        val critical = isCritical
        if (critical != null) {
            dest.writeInt(1)
            // A null flag takes one int (0); a non-null flag takes two, so false writes 1 then 0
            // and true writes 1 then 1.
            dest.writeInt(if (critical) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(assetCurrentLocationId)
        dest.writeString(assetCurrentLocationName)
        dest.writeInt(assetDefaultLocationId)
        dest.writeString(assetDefaultLocationName)
        dest.writeInt(assetResponsibleEmployeeId)
        dest.writeString(assetResponsibleEmployeeName)
        dest.writeInt(scanMethod)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks up when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<InventoryAssetItem> {
        /**
         * Kotlin evaluates named arguments in the order written, so these reads follow the exact
         * sequence of writeToParcel. For isCritical, the second int is read only when the presence
         * marker is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): InventoryAssetItem {
            return InventoryAssetItem(
                assetId = parcel.readInt(),
                scanCode = parcel.readString(),
                inventoryNumber = parcel.readString(),
                assetManufacturerName = parcel.readString(),
                assetModelName = parcel.readString(),
                assetName = parcel.readString(),
                assetQuantity = parcel.readInt(),
                assetImageId = parcel.readString(),
                assetImageUrl = parcel.readString(),
                parentId = parcel.readInt(),
                totalChildCount = parcel.readInt(),
                childCount = parcel.readInt(),
                assetType = parcel.readString(),
                path = parcel.readString(),
                isCritical = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                assetCurrentLocationId = parcel.readInt(),
                assetCurrentLocationName = parcel.readString(),
                assetDefaultLocationId = parcel.readInt(),
                assetDefaultLocationName = parcel.readString(),
                assetResponsibleEmployeeId = parcel.readInt(),
                assetResponsibleEmployeeName = parcel.readString(),
                scanMethod = parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<InventoryAssetItem?> {
            return arrayOfNulls(size)
        }
    }
}
