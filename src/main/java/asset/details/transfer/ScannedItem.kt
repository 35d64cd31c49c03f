/*
 * Models the two kinds of scan result, a tool and an NCP battery. The battery also carries health
 * and lock flags, and because the class is sealed, a when over it can be exhaustive.
 */
package asset.details.transfer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ScannedItem : Parcelable {

    @Parcelize
    data class LandaliaTool(val serialNo: String, val materialNo: String) : ScannedItem()
    @Parcelize
    data class NCPBattery(
        val serialNo: String,
        val materialNo: String,
        val isBatterySoHOk: Boolean,
        val isBatteryLocked: Boolean,
    ) : ScannedItem()
}
