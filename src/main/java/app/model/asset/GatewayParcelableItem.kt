/*
 * Holds a gateway id, an optional name and two optional timestamps. It writes them to a Parcel,
 * and its CREATOR reads them back in the same order.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class GatewayParcelableItem(val id: Int, val name: String?,
                       val iotTimeStamp: Date?, val updatedOn: Date?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Dates are written as Serializable objects, so null values are allowed and come back as
        // null.
        parcel.writeSerializable(iotTimeStamp)
        parcel.writeSerializable(updatedOn)
    }

    class ParcelCreator : Parcelable.Creator<GatewayParcelableItem> {

        override fun createFromParcel(parcel: Parcel): GatewayParcelableItem {
            // Kotlin evaluates the arguments from left to right, so the reads follow the write
            // order: id, name, iotTimeStamp, then updatedOn.
            return GatewayParcelableItem(parcel.readInt(), parcel.readString(),
                    parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
        }

        override fun newArray(p0: Int): Array<GatewayParcelableItem?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GatewayParcelableItem> = GatewayParcelableItem.ParcelCreator()

    }


}
