/*
 * Holds one delivery channel setting: an id, a code string and a nested
 * UserAlertSettingsChannelInfo. It writes the id, the code, then the info's three flags, and the
 * creator reads them in that order inside one constructor call, because Kotlin evaluates arguments
 * left to right. Equality and hashing cover all three fields, relying on the info's own equals and
 * hashCode.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class UserAlertSettingsChannel(val id: Int,
                               val code: String,
                               val userAlertSettingsChannelInfoParcelableItem: UserAlertSettingsChannelInfo) : Parcelable {

    override fun toString(): String = "UserAlertSettingsChannelParcelableItem(id=$id, code=$code, " +
            "userAlertSettingsChannelInfoParcelableItem=$userAlertSettingsChannelInfoParcelableItem)"

    override fun equals(other: Any?): Boolean {
        when (other) {
            is UserAlertSettingsChannel ->
                if (id == other.id && code == other.code && userAlertSettingsChannelInfoParcelableItem == other.userAlertSettingsChannelInfoParcelableItem)
                    return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + userAlertSettingsChannelInfoParcelableItem.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingsChannel> = UserAlertSettingsChannelCreator()
    }

    class UserAlertSettingsChannelCreator : Parcelable.Creator<UserAlertSettingsChannel> {

        override fun createFromParcel(parcel: Parcel): UserAlertSettingsChannel {
            // Argument order here is also the read order: int, string, then the nested info;
            // reordering the arguments would misread the parcel.
            return UserAlertSettingsChannel(parcel.readInt(), parcel.readString(), UserAlertSettingsChannelInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UserAlertSettingsChannel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        // The nested info writes itself last, so its flags follow the code string, which matches
        // the reader.
        userAlertSettingsChannelInfoParcelableItem.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0
}
