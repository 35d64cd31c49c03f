/*
 * Holds the full detail record of one asset and carries it between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order. DetailItemCreator,
 * reached through CREATOR, rebuilds an instance by reading the same values back in exactly that
 * order, and hands nested code-value and ownership-detail objects to their own creators. equals,
 * hashCode and toString each cover all twenty-six constructor values, so an item rebuilt from a
 * parcel compares equal to the original as long as the nested types' own equals agree.
 */
package app.asset.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * serialNumber, materialNumber, originEquipmentNumber and ownerShipType are the only non-null
 * references. The four ownership-detail slots are written and read independently, so any mix of
 * them, including none, survives a parcel round trip.
 */
class AssetDetailItem(val toolId: Int, val serialNumber: String, val materialNumber: String, val originEquipmentNumber: String, val scanCode: String?, val scanCodeType: CodeValueItem?, val vendor: String?, val integratedAsset: Boolean, val manufacturer: String?, val model: String?, val assetTemplateExist: Boolean, val templateId: Int?, val templateIdImageId: String?, val imageUrl: String?, val rangeId: String?, val description: String?, val costCode: String?, val defaultGroupId: Int?, val defaultGroupName: String?, val ownerShipType: CodeValueItem, val ownedAssetDetails: OwnedAssetDetailItem?, val rentedAssetDetails: RentedAssetDetailItem?, val fleetAssetDetails: FleetAssetDetailItem?, val loanedAssetDetails: LoanedAssetDetailItem?, val isGatewayAsset: Boolean, val previousSerialNumber: String?) : android.os.Parcelable {

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the whole format, because the parcel stores no field names. Every
     * step must match a read in DetailItemCreator.createFromParcel at the same position, or every
     * later value is read from the wrong bytes. The flag argument is not used, and nested objects
     * are always written with 0.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(toolId)
        dest.writeString(serialNumber)
        dest.writeString(materialNumber)
        dest.writeString(originEquipmentNumber)
        // writeString accepts null and records it itself, so nullable strings need no presence
        // flag, unlike the nullable Int and object fields below.
        dest.writeString(scanCode)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        if (scanCodeType != null) {
            dest.writeInt(1)
            scanCodeType.writeToParcel(dest, 0)
        }
         else {
            dest.writeInt(0)
        }
        dest.writeString(vendor)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as true for any
        // non-zero value.
        dest.writeInt(if (integratedAsset) 1 else 0)
        dest.writeString(manufacturer)
        dest.writeString(model)
        dest.writeInt(if (assetTemplateExist) 1 else 0)
        // A nullable Int cannot go straight to writeInt, so a null templateId takes one int (0),
        // while a present one takes two, for example 1 then 42.
        if (templateId != null) {
            dest.writeInt(1)
            dest.writeInt(templateId)
        }
         else {
            dest.writeInt(0)
        }
        dest.writeString(templateIdImageId)
        dest.writeString(imageUrl)
        dest.writeString(rangeId)
        dest.writeString(description)
        dest.writeString(costCode)
        if (defaultGroupId != null) {
            dest.writeInt(1)
            dest.writeInt(defaultGroupId)
        }
         else {
            dest.writeInt(0)
        }
        dest.writeString(defaultGroupName)
        // ownerShipType is non-null, so it is written with no presence flag, and the reader calls
        // the CodeValueItem creator directly at this point.
        ownerShipType.writeToParcel(dest, 0)
        // Each of the four ownership-detail slots gets its own flag and body, in the fixed order
        // owned, rented, fleet, loaned.
        if (ownedAssetDetails != null) {
            dest.writeInt(1)
            ownedAssetDetails.writeToParcel(dest, 0)
        }
         else {
            dest.writeInt(0)
        }
        if (rentedAssetDetails != null) {
            dest.writeInt(1)
            rentedAssetDetails.writeToParcel(dest, 0)
        }
         else {
            dest.writeInt(0)
        }
        if (fleetAssetDetails != null) {
            dest.writeInt(1)
            fleetAssetDetails.writeToParcel(dest, 0)
        }
         else {
            dest.writeInt(0)
        }
        if (loanedAssetDetails != null) {
            dest.writeInt(1)
            loanedAssetDetails.writeToParcel(dest, 0)
        }
         else {
            dest.writeInt(0)
        }
        // Any field added to this class has to be appended here and read at the matching position
        // in createFromParcel.
        dest.writeInt(if (isGatewayAsset) 1 else 0)
        dest.writeString(previousSerialNumber)
    }

    /**
     * Compares every constructor value. Nested items are compared with ==, so their correctness
     * depends on each nested type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetDetailItem) {
            return false
        }
        return toolId == other.toolId &&
            serialNumber == other.serialNumber &&
            materialNumber == other.materialNumber &&
            originEquipmentNumber == other.originEquipmentNumber &&
            scanCode == other.scanCode &&
            scanCodeType == other.scanCodeType &&
            vendor == other.vendor &&
            integratedAsset == other.integratedAsset &&
            manufacturer == other.manufacturer &&
            model == other.model &&
            assetTemplateExist == other.assetTemplateExist &&
            templateId == other.templateId &&
            templateIdImageId == other.templateIdImageId &&
            imageUrl == other.imageUrl &&
            rangeId == other.rangeId &&
            description == other.description &&
            costCode == other.costCode &&
            defaultGroupId == other.defaultGroupId &&
            defaultGroupName == other.defaultGroupName &&
            ownerShipType == other.ownerShipType &&
            ownedAssetDetails == other.ownedAssetDetails &&
            rentedAssetDetails == other.rentedAssetDetails &&
            fleetAssetDetails == other.fleetAssetDetails &&
            loanedAssetDetails == other.loanedAssetDetails &&
            isGatewayAsset == other.isGatewayAsset &&
            previousSerialNumber == other.previousSerialNumber
    }

    /**
     * Folds each value in with the usual multiply-by-31 step. Null contributes 0 and booleans
     * contribute 1 or 0, matching the fields equals compares. For example, toolId 2 gives 2*31 +
     * serialNumber's hash after the first step, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var res: Int = toolId
        res = res * 31 + serialNumber.hashCode()
        res = res * 31 + materialNumber.hashCode()
        res = res * 31 + originEquipmentNumber.hashCode()
        res = res * 31 + (scanCode?.hashCode() ?: 0)
        res = res * 31 + (scanCodeType?.hashCode() ?: 0)
        res = res * 31 + (vendor?.hashCode() ?: 0)
        res = res * 31 + (if (integratedAsset) 1 else 0)
        res = res * 31 + (manufacturer?.hashCode() ?: 0)
        res = res * 31 + (model?.hashCode() ?: 0)
        res = res * 31 + (if (assetTemplateExist) 1 else 0)
        res = res * 31 + (templateId?.hashCode() ?: 0)
        res = res * 31 + (templateIdImageId?.hashCode() ?: 0)
        res = res * 31 + (imageUrl?.hashCode() ?: 0)
        res = res * 31 + (rangeId?.hashCode() ?: 0)
        res = res * 31 + (description?.hashCode() ?: 0)
        res = res * 31 + (costCode?.hashCode() ?: 0)
        res = res * 31 + (defaultGroupId?.hashCode() ?: 0)
        res = res * 31 + (defaultGroupName?.hashCode() ?: 0)
        res = res * 31 + ownerShipType.hashCode()
        res = res * 31 + (ownedAssetDetails?.hashCode() ?: 0)
        res = res * 31 + (rentedAssetDetails?.hashCode() ?: 0)
        res = res * 31 + (fleetAssetDetails?.hashCode() ?: 0)
        res = res * 31 + (loanedAssetDetails?.hashCode() ?: 0)
        res = res * 31 + (if (isGatewayAsset) 1 else 0)
        res = res * 31 + (previousSerialNumber?.hashCode() ?: 0)
        return res
    }

    /**
     * Labels each value and renders nested objects through their own toString. Null values appear
     * as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("AssetDetailItem(toolId=")
            .append(toolId)
            .append(", serialNumber=")
            .append(serialNumber)
            .append(", materialNumber=")
            .append(materialNumber)
            .append(", originEquipmentNumber=")
            .append(originEquipmentNumber)
            .append(", scanCode=")
            .append(scanCode)
            .append(", torriLor=")
            .append(scanCodeType)
            .append(", ")
            .append("vendor=")
            .append(vendor)
            .append(", integratedAsset=")
            .append(integratedAsset)
            .append(", manufacturer=")
            .append(manufacturer)
            .append(", model=")
            .append(model)
            .append(", assetTemplateExist=")
            .append(assetTemplateExist)
            .append(", templateId=")
            .append(templateId)
            .append(", templateIdImageId=")
            .append(templateIdImageId)
            .append(", imageUrl=")
            .append(imageUrl)
            .append(", rangeId=")
            .append(rangeId)
            .append(", description=")
            .append(description)
            .append(", costCode=")
            .append(costCode)
            .append(", defaultGroupId=")
            .append(defaultGroupId)
            .append(", defaultGroupName=")
            .append(defaultGroupName)
            .append(", ownerShipType=")
            .append(ownerShipType)
            .append(", ownedAssetDetails=")
            .append(ownedAssetDetails)
            .append(", rentedAssetDetails=")
            .append(rentedAssetDetails)
            .append(", fleetAssetDetails=")
            .append(fleetAssetDetails)
            .append(", loanedAssetDetails=")
            .append(loanedAssetDetails)
            .append(", isGatewayAsset=")
            .append(isGatewayAsset)
            .append(", previousSerialNumber=")
            .append(previousSerialNumber)
            .append(")")
            .toString()
    }

    /**
     * Rebuilds an AssetDetailItem from a parcel written by writeToParcel. It is published as the
     * static CREATOR that Android's Parcelable machinery looks up.
     */
    class DetailItemCreator : android.os.Parcelable.Creator<AssetDetailItem> {

        override fun createFromParcel(source: Parcel): AssetDetailItem {
            // Constructor arguments are evaluated left to right, so each readInt or readString
            // below consumes the next parcel value in write order. The first three strings are
            // non-null by type, and the !! makes a parcel holding null there throw
            // NullPointerException.
            return AssetDetailItem(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() != 0) {
                    // After a flag of 1, the nested creator reads its own fields from the current
                    // position and leaves the parcel just past them.
                    CodeValueItem.CREATOR.createFromParcel(source) as CodeValueItem
                }
                 else {
                    null
                },
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                if (source.readInt() != 0) {
                    // The value int is read only when the flag is non-zero. This keeps the read
                    // position in step with the one or two ints that writeToParcel produced.
                    source.readInt()
                }
                 else {
                    null
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) {
                    source.readInt()
                }
                 else {
                    null
                },
                source.readString(),
                CodeValueItem.CREATOR.createFromParcel(source) as CodeValueItem,
                if (source.readInt() != 0) {
                    // Each ownership-detail flag is read immediately before its body, mirroring
                    // the write order owned, rented, fleet, loaned.
                    OwnedAssetDetailItem.CREATOR.createFromParcel(source) as OwnedAssetDetailItem
                }
                 else {
                    null
                },
                if (source.readInt() != 0) {
                    RentedAssetDetailItem.CREATOR.createFromParcel(source) as RentedAssetDetailItem
                }
                 else {
                    null
                },
                if (source.readInt() != 0) {
                    FleetAssetDetailItem.CREATOR.createFromParcel(source) as FleetAssetDetailItem
                }
                 else {
                    null
                },
                if (source.readInt() != 0) {
                    LoanedAssetDetailItem.CREATOR.createFromParcel(source) as LoanedAssetDetailItem
                }
                 else {
                    null
                },
                source.readInt() != 0,
                source.readString()
            )
        }

        /**
         * Supplies a null-filled array so Android can unparcel arrays of this type.
         */
        override fun newArray(size: Int): Array<AssetDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<AssetDetailItem> = DetailItemCreator()
    }
}
