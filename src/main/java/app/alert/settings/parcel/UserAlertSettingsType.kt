/*
 * Pairs a code string and a value string for a settings type and carries them through a parcel as
 * two strings, code first. UserAlertSettings embeds this encoding between its id and its channel
 * count.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class UserAlertSettingsType(val code: String,
                            val value: String) : Parcelable {

    override fun toString(): String = "UserAlertSettingsTypeParcelableItem(code=$code, value=$value)"

    override fun equals(other: Any?): Boolean {
        when (other) {
            is UserAlertSettingsType ->
                if (code == other.code && value == other.value) return true
        }
        return false
    }

    /**
     * Combines code then value with the 31 multiplier, so swapping the two strings usually changes
     * the hash, while equals also treats the swapped pair as different.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingsType> = UserAlertSettingsTypeCreator()
    }

    class UserAlertSettingsTypeCreator : Parcelable.Creator<UserAlertSettingsType> {

        override fun createFromParcel(parcel: Parcel) = UserAlertSettingsType(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UserAlertSettingsType?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents() = 0
}
