/*
 * Describes a named gateway section holding an optional list of gateways. It can summarise itself
 * as a short string. writeToParcel writes the id and name, then a presence marker, a count and
 * each gateway in turn. ParcelCreator mirrors that order, rebuilding each gateway through
 * GatewayParcelableItem.CREATOR.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GatewaySectionParcelableItem(val id: Int, val name: String, val gateways: List<GatewayParcelableItem>?) :
        Parcelable {

    // region Summary

    fun summary(): String {
        // Produces the name followed by the gateway count, for example "Dock / 3". A null list
        // prints "Dock / null".
        return "$name / ${gateways?.size}"
    }

    // endregion

    // region Implement Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A null list writes only 0, while an empty list writes 1 followed by a count of 0, which
        // keeps null distinct from empty.
        if (gateways != null) {
            parcel.writeInt(1)
            parcel.writeInt(gateways.size)
            gateways.forEach {
                // Each gateway is written inline with flags set to 0 and read back in the same
                // order.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    class ParcelCreator : Parcelable.Creator<GatewaySectionParcelableItem> {

        override fun createFromParcel(parcel: Parcel): GatewaySectionParcelableItem {
            val id = parcel.readInt()
            val name = parcel.readString()
            // The marker decides whether a count and that many gateways follow; for instance, 1, 2
            // reads two gateways.
            val gateways: List<GatewayParcelableItem>? = if (parcel.readInt() != 0) {
                val gatewayCount = parcel.readInt()
                val gatewayValues = mutableListOf<GatewayParcelableItem>()
                repeat(gatewayCount) {
                    gatewayValues.add(GatewayParcelableItem.CREATOR.createFromParcel(parcel))
                }
                gatewayValues
            } else {
                null
            }
            // name is non-null when written, so a parcel written by this class always holds a
            // string at this point.
            return GatewaySectionParcelableItem(id, name!!, gateways)
        }

        override fun newArray(p0: Int): Array<GatewaySectionParcelableItem?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GatewaySectionParcelableItem> = GatewaySectionParcelableItem.ParcelCreator()
    }

    // endregion
}
