/*
 * Describes one asset in a transfer by extending TransferItemModel with the asset's identity,
 * counts, type, worker and location, and makes it Parcelable. The Parcel constructor and
 * writeToParcel must stay in lockstep: each field is written and read at the same position.
 * Nullable objects and the tenant id are preceded by an int flag, and AssetType is passed as its
 * constant name.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable
import app.extensions.joinOrDefault
import app.asset.type.AssetType
import java.util.Date

// Data model for an asset being transferred
data class TransferAssetDataModel(
    val assetId: Int,
    val assetName: String?,
    var manufacturerName: String?,
    var modelName: String?,
    override var scanCode: String?,
    override var inventoryNumber: String?,
    val quantity: Int,
    // To represent which worker is transferring the asset
    val fromWorker: TransferWorkerDataModel,
    // To represent which is the current location of the asset. Null if location is not filled.
    val currentLocation: TransferLocationDataModel?,
    val defaultLocationId: Int,
    val tenantId: Int?,
    val imageUrl: String?,

    var parentId: Int,
    var totalChildCount: Int,
    var childCount: Int,
    var assetType: AssetType,
    var path: String?,

    override var returnDate: Date? = null,
    override var toWorker: TransferWorkerDataModel? = null,
    override var isReturnDateApplicable: Boolean = false,
) : TransferItemModel(), Parcelable {

    /**
     * Built by passing manufacturer, model and asset name, in that order, to joinOrDefault.
     */
    val assetDisplayName: String
        get() = joinOrDefault(
            manufacturerName,
            modelName,
            assetName
        )

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each optional value it
     * first reads an int flag, and zero yields null without reading any more data. The named
     * arguments fill the trailing base-class overrides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        TransferWorkerDataModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) TransferLocationDataModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        AssetType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        toWorker = if (parcel.readInt() != 0) {
            TransferWorkerDataModel.CREATOR.createFromParcel(parcel)
        } else null,
        isReturnDateApplicable = parcel.readInt() != 0
    )

    /**
     * This order defines the layout the Parcel constructor reads back, so a new field must go in
     * at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeString(assetName)
        parcel.writeString(manufacturerName)
        parcel.writeString(modelName)
        parcel.writeString(scanCode)
        parcel.writeString(inventoryNumber)
        parcel.writeInt(quantity)
        fromWorker.writeToParcel(parcel, 0)
        // The 1 or 0 flag tells the reader whether a location object follows; for null, only the 0
        // is written.
        if (currentLocation != null) {
            parcel.writeInt(1)
            currentLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(defaultLocationId)
        // A tenantId of 42 is written as 1 then 42, while null is a lone 0 that the reader turns
        // back into null.
        if (tenantId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tenantId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)

        parcel.writeInt(parentId)
        parcel.writeInt(totalChildCount)
        parcel.writeInt(childCount)
        // Stored by constant name and read back with AssetType.valueOf, which throws if the name
        // is not a constant of AssetType.
        parcel.writeString(assetType.name)
        parcel.writeString(path)
        // Sent through Java serialization and may be null; the reader casts it back to Date?.
        parcel.writeSerializable(returnDate)
        if (toWorker != null) {
            parcel.writeInt(1)
            toWorker?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isReturnDateApplicable) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferAssetDataModel> {
        override fun createFromParcel(parcel: Parcel): TransferAssetDataModel {
            return TransferAssetDataModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferAssetDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
