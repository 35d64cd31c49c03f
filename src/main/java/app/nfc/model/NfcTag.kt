package app.nfc.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag read over NFC, one subtype per device type (see NFCTagFactory). Passed between screens as
 * a Parcelable ("key_nfc_data").
 */
sealed class NfcTag : Parcelable {

    override fun describeContents(): Int = 0

    /** A Landalia NFC label: identified by its material and serial number. */
    data class NfcLabel(val materialNumber: String, val serialNumber: String) : NfcTag() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(materialNumber)
            parcel.writeString(serialNumber)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NfcLabel> {
                override fun createFromParcel(parcel: Parcel) = NfcLabel(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<NfcLabel>(size)
            }
        }
    }

    /** A battery with its health and lock state as read from the tag. */
    data class SbeBattery(
        val materialNumber: String,
        val serialNumber: String,
        val isHealthStatusOk: Boolean,
        val isBatteryLocked: Boolean,
        val batteryHealthLevel: Int,
        val batteryDataChangeCounter: Int,
        val cyclesUntilLocked: Int
    ) : NfcTag() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(materialNumber)
            parcel.writeString(serialNumber)
            parcel.writeInt(if (isHealthStatusOk) 1 else 0)
            parcel.writeInt(if (isBatteryLocked) 1 else 0)
            parcel.writeInt(batteryHealthLevel)
            parcel.writeInt(batteryDataChangeCounter)
            parcel.writeInt(cyclesUntilLocked)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SbeBattery> {
                override fun createFromParcel(parcel: Parcel) = SbeBattery(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt(), parcel.readInt()
                )
                override fun newArray(size: Int) = arrayOfNulls<SbeBattery>(size)
            }
        }
    }

    /** An OnTrack smart tag: only its serial number, used as the scan code. */
    data class OnTrackSmartTag(val scanCode: String) : NfcTag() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(scanCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnTrackSmartTag> {
                override fun createFromParcel(parcel: Parcel) = OnTrackSmartTag(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<OnTrackSmartTag>(size)
            }
        }
    }
}
