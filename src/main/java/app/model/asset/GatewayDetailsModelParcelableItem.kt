/*
 * Carries a gateway details record: an id, a tracked flag and two optional lists of gateway
 * sections. writeToParcel writes these in a fixed order and ParcelCreator reads them back in
 * exactly that order. Each section writes itself, and sections are read back through
 * GatewaySectionParcelableItem.CREATOR. Sections write their own nested gateways in turn, so one
 * call serialises the whole tree.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GatewayDetailsModelParcelableItem(val id: Int,
                              val isCurrentlyTracked: Boolean,
                              val locations: List<GatewaySectionParcelableItem>?,
                              val storageAssets: List<GatewaySectionParcelableItem>?) : Parcelable {


    // region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Parcel is written here without writeBoolean, so the flag is encoded as 1 or 0 and read
        // back as any non-zero value meaning true.
        parcel.writeInt(if (isCurrentlyTracked) 1 else 0)
        // A null list writes only a 0 marker, while an empty list writes 1 then a size of 0, so
        // null and empty survive the round trip as different values.
        if (locations != null) {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            locations.forEach {
                // Each section is written inline into this parcel rather than as a separate
                // Parcelable, so the reader has to consume exactly the bytes that the section
                // wrote.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (storageAssets != null) {
            parcel.writeInt(1)
            parcel.writeInt(storageAssets.size)
            storageAssets.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<GatewayDetailsModelParcelableItem> {

        override fun createFromParcel(parcel: Parcel): GatewayDetailsModelParcelableItem {
            // The reads must follow the write order exactly: id, flag, locations marker and items,
            // then assets marker and items.
            val id  = parcel.readInt()
            val isCurrentlyTracked = parcel.readInt() != 0
            // A non-zero marker means a count follows; for example, the sequence 1, 2, section,
            // section yields a list of two sections.
            val locations = if (parcel.readInt() != 0) {
                val locationCount = parcel.readInt()
                val locationValues = mutableListOf<GatewaySectionParcelableItem>()
                repeat(locationCount) {
                    locationValues.add(GatewaySectionParcelableItem.CREATOR.createFromParcel(parcel))
                }
                locationValues
            } else {
                null
            }

            // This list is read after the locations so that its marker lines up with what
            // writeToParcel wrote second.
            val assets = if (parcel.readInt() != 0) {
                val assetCount = parcel.readInt()
                val assetValues = mutableListOf<GatewaySectionParcelableItem>()
                repeat(assetCount) {
                    assetValues.add(GatewaySectionParcelableItem.CREATOR.createFromParcel(parcel))
                }
                assetValues
            } else {
                null
            }
            return GatewayDetailsModelParcelableItem(id, isCurrentlyTracked, locations, assets)
        }

        override fun newArray(p0: Int): Array<GatewayDetailsModelParcelableItem?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GatewayDetailsModelParcelableItem> = GatewayDetailsModelParcelableItem.ParcelCreator()

    }

    // endregion
}
