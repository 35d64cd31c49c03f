/*
 * Holds three boolean channel flags and moves them through a parcel as three ints, 1 for true and
 * 0 for false, in the order consolidated, per-alert, enabled. Hashing turns each flag into 1 or 0
 * and combines them with the 31 multiplier, which stays consistent with equals comparing all three
 * flags.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class UserAlertSettingsChannelInfo(
        var isConsolidated: Boolean,
        var isPerAlert: Boolean,
        var isEnabled: Boolean) : Parcelable {

    override fun toString(): String = "UserAlertSettingsChannelInfoParcelableItem(isConsolidated=$isConsolidated, isPerAlert=$isPerAlert, isEnabled=$isEnabled)"

    override fun equals(other: Any?): Boolean {
        when (other) {
            is UserAlertSettingsChannelInfo ->
                if (isConsolidated == other.isConsolidated && isPerAlert == other.isPerAlert && isEnabled == other.isEnabled)
                    return true
        }

        return false
    }

    override fun hashCode(): Int {
        // Example: the flags true, false, true give 1, then 31*1+0 = 31, then 31*31+1 = 962.
        var result = if (isConsolidated) 1 else 0
        result = 31 * result + (if (isPerAlert) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingsChannelInfo> = UserAlertSettingsChannelInfoCreator()
    }

    class UserAlertSettingsChannelInfoCreator : Parcelable.Creator<UserAlertSettingsChannelInfo> {

        override fun createFromParcel(parcel: Parcel): UserAlertSettingsChannelInfo {
            // Any nonzero int reads back as true, not only 1; the three reads follow the write
            // order exactly.
            return UserAlertSettingsChannelInfo(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserAlertSettingsChannelInfo?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isConsolidated) 1 else 0)
        parcel.writeInt(if (isPerAlert) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents() = 0
}
