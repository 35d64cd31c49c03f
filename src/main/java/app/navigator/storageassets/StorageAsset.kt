package app.navigator.storageassets

import android.os.Parcel
import android.os.Parcelable

/**
 * Storage asset item, that represents asset data.
 *
 * @property assetId               asset id.
 * @property assetName             asset name.
 * @property assetManufacturerName asset manufacturer name.
 * @property assetModelName        asset model name.
 * @property assetCurrentLocation  asset current location.
 * @property assetDefaultLocation  asset default location.
 * @property assetResponsibleWorker asset responsible worker.
 * @property assetStatus           asset status.
 * @property assetQuantity         asset quantity.
 * @property assetLastTransferDate asset last transfer date.
 * @property assetImageId          asset image id.
 * @property assetImageUrl         asset image url.
 * @property assetScanCode         asset scan code.
 * @property assetInventoryNumber  asset inventory number.
 * @property parentId              asset parent id.
 * @property totalChildCount       asset total child count.
 * @property childCount            asset child count.
 * @property path                  asset path.
 */
data class StorageAsset(
    val assetId: Int,
    val assetName: String?,
    val assetManufacturerName: String?,
    val assetModelName: String?,
    val assetCurrentLocation: StorageAssetLocation?,
    val assetDefaultLocation: StorageAssetLocation,
    val assetResponsibleWorker: StorageAssetWorker,
    val assetStatus: StorageAssetStatus?,
    val assetQuantity: Int,
    val assetLastTransferDate: String?,
    val assetImageId : String?,
    val assetImageUrl : String?,
    val assetScanCode: String?,
    val assetInventoryNumber: String?,
    val parentId: Int,
    val totalChildCount: Int,
    val childCount: Int,
    val path: String?
) : Parcelable {

    /**
     * Writes data to [Parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write sequence is the parcel layout. createFromParcel reads the same types in
        // exactly this order, so add, remove or reorder fields on both sides together.
        parcel.writeInt(assetId)
        parcel.writeString(assetName)
        parcel.writeString(assetManufacturerName)
        parcel.writeString(assetModelName)
        // The let result is null only when assetCurrentLocation is null, so the elvis writes a
        // lone 0 in that case. Otherwise it writes 1 followed by the location's fields. The reader
        // checks that flag before reading a location.
        parcel.run {
            assetCurrentLocation?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            }
        } ?: parcel.writeInt(0)
        // Default location and worker are non-null, so they are written inline with no presence
        // flag, and the reader expects none.
        assetDefaultLocation.writeToParcel(parcel, 0)
        assetResponsibleWorker.writeToParcel(parcel, 0)
        // Status uses the same 1/0 presence flag as the current location.
        parcel.run {
            assetStatus?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(assetQuantity)
        parcel.writeString(assetLastTransferDate)
        parcel.writeString(assetImageId)
        parcel.writeString(assetImageUrl)
        parcel.writeString(assetScanCode)
        parcel.writeString(assetInventoryNumber)
        parcel.writeInt(parentId)
        parcel.writeInt(totalChildCount)
        parcel.writeInt(childCount)
        parcel.writeString(path)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns Manufacturer and model name in format manufacturer model
     */
    @JvmName("getManufacturerAndModel")
    fun getManufacturerAndModel(): String {
        // With manufacturer "A" and no model this gives "A " before trim, so "A". If both are null
        // it returns "".
        val manufacturerAndModel = StringBuilder()

        assetManufacturerName?.let {
            manufacturerAndModel.append(it)
            manufacturerAndModel.append(" ")
        }

        assetModelName?.let {
            manufacturerAndModel.append(it)
        }

        return manufacturerAndModel.toString().trim()
    }

    /**
     * Display name composition based on manufacturer and model if available, otherwise scan or
     * inventory code should be used
     */
    @JvmName("getDisplayName")
    fun getDisplayName(): String {
        val manufacturerAndModel = getManufacturerAndModel()
        // The result is empty only when both names are null or blank. The fallback may also return
        // "".
        if (manufacturerAndModel.isNotEmpty()) {
            return manufacturerAndModel
        }
        return getScanOrInventoryCode()
    }

    /**
     * Returns scan code or else inventory number, or empty string if both are missing
     */
    @JvmName("getScanOrInventoryCode")
    fun getScanOrInventoryCode(): String {
        // Only null is skipped, so an empty scan code is returned as "" and the inventory number
        // is not used.
        assetScanCode?.let {
            return it
        }
        assetInventoryNumber?.let {
            return it
        }

        return ""
    }

    /**
     * Parcelable object creator.
     */
    companion object CREATOR : Parcelable.Creator<StorageAsset> {
        /**
         * Kotlin evaluates arguments left to right, so each flag readInt happens just before its
         * optional object is read.
         */
        override fun createFromParcel(parcel: Parcel): StorageAsset {
            return StorageAsset(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) StorageAssetLocation.CREATOR.createFromParcel(parcel) else null,
                StorageAssetLocation.CREATOR.createFromParcel(parcel),
                StorageAssetWorker.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) StorageAssetStatus.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StorageAsset?> {
            return arrayOfNulls(size)
        }
    }
}
