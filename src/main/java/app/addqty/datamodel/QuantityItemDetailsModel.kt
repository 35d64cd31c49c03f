/*
 * Carries the quantity item fields of the add/edit form across a Parcel. writeToParcel and the
 * CREATOR companion mirror each other field by field. Nested models go through writeParcelable and
 * readParcelable. The stock unit is flattened to two strings and the labels to a typed list, and
 * each of those two sits behind its own flag.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * The quantity item part of the add/edit form: what the user picked or typed. Everything starts
 * empty; the form fills it in field by field.
 */
data class QuantityItemDetailsModel(
    var assetName: String? = null,
    var model: String? = null,
    var description: String? = null,
    var canBeConsumed: Boolean = false,
    var assetGroup: AssetGroupModel? = null,
    var manufacturerModel: ManufacturerModel? = null,
    var stockUnit: StockUnitInfoModel? = null,
    var labelList: List<LabelModel>? = null,
    var uploadedImageDetails: UploadedDocumentDetailModel? = null
) : Parcelable {

    /**
     * The image uploaded for the item, once the upload has completed.
     */
    fun setUploadedDocumentDetails(uploadedDocumentDetailModel: UploadedDocumentDetailModel?) {
        uploadedImageDetails = uploadedDocumentDetailModel
    }

    /**
     * Order must match createFromParcel. Optional parts are preceded by a 1/0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetName)
        parcel.writeString(model)
        parcel.writeString(description)
        parcel.writeInt(if (canBeConsumed) 1 else 0)
        // writeParcelable records null itself, so assetGroup, manufacturerModel and
        // uploadedImageDetails need no flag of their own.
        parcel.writeParcelable(assetGroup, flags)
        parcel.writeParcelable(manufacturerModel, flags)
        parcel.writeInt(if (stockUnit != null) 1 else 0)
        stockUnit?.let {
            // StockUnitInfoModel is a plain data class, not Parcelable, so its id and name go in
            // as two strings.
            parcel.writeString(it.id)
            parcel.writeString(it.name)
        }
        parcel.writeInt(if (labelList != null) 1 else 0)
        // An empty list still writes flag 1 and then a typed list of length zero, so it reads back
        // as an empty list, not null.
        labelList?.let { parcel.writeTypedList(it) }
        parcel.writeParcelable(uploadedImageDetails, flags)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<QuantityItemDetailsModel> {
        override fun createFromParcel(parcel: Parcel): QuantityItemDetailsModel {
            val assetName = parcel.readString()
            val model = parcel.readString()
            val description = parcel.readString()
            val canBeConsumed = parcel.readInt() != 0
            // Each model's own class loader is passed so that its CREATOR can be found when it is
            // read.
            val assetGroup = parcel.readParcelable<AssetGroupModel>(AssetGroupModel::class.java.classLoader)
            val manufacturerModel = parcel.readParcelable<ManufacturerModel>(ManufacturerModel::class.java.classLoader)
            val stockUnit = if (parcel.readInt() != 0) {
                // Reads id then name in write order; a null string becomes "", so a read unit
                // never has null fields.
                StockUnitInfoModel(parcel.readString() ?: "", parcel.readString() ?: "")
            } else {
                null
            }
            // A flag of 0 skips createTypedArrayList, which matches the null list that wrote only
            // that flag.
            val labelList = if (parcel.readInt() != 0) parcel.createTypedArrayList(LabelModel.CREATOR) else null
            val uploadedImageDetails = parcel.readParcelable<UploadedDocumentDetailModel>(UploadedDocumentDetailModel::class.java.classLoader)
            return QuantityItemDetailsModel(assetName, model, description, canBeConsumed, assetGroup, manufacturerModel,
                stockUnit, labelList, uploadedImageDetails)
        }

        override fun newArray(size: Int): Array<QuantityItemDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
