package app.label.viewmodel.datamodel

import android.os.Parcel
import android.os.Parcelable
import app.addasset.label.repo.datamodel.LabelModel

/**
 * A label as the label screens pass it around (chip tags, selected lists, asset info). The label
 * chip counter uses id -1 with the hidden-label count as its name.
 */
data class LabelModelParcelableItem(val labelId: Int, val labelName: String, val labelCode: Int) : Parcelable {

    constructor(labelModel: LabelModel) : this(labelModel.labelId, labelModel.labelName, labelModel.assetCount)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelId)
        parcel.writeString(labelName)
        parcel.writeInt(labelCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LabelModelParcelableItem> {
            override fun createFromParcel(parcel: Parcel) =
                LabelModelParcelableItem(parcel.readInt(), parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<LabelModelParcelableItem>(size)
        }
    }
}
