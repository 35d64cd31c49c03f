/*
 * Holds one asset group's name, id, parent id and parent flag so Android can parcel it between
 * components. writeToParcel and createFromParcel must keep the same field order.
 */
package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

data class AssetGroupModel(
    var groupName: String,
    var groupId: Int,
    var parentId: Int,
    var isParent: Boolean
) : Parcelable {
    /**
     * The no-argument constructor gives an empty name, zero for both ids and isParent false.
     */
    constructor() : this(
        "", 0, 0, false
    )

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeInt(groupId)
        parcel.writeInt(parentId)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isParent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AssetGroupModel> {
        override fun createFromParcel(parcel: Parcel): AssetGroupModel {
            return AssetGroupModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssetGroupModel?> {
            return arrayOfNulls<AssetGroupModel>(size)
        }
    }
}
