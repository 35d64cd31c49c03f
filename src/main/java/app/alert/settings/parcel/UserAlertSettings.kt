/*
 * Serializes one alert setting: an integer id, a nested UserAlertSettingsType and a list of
 * UserAlertSettingsChannel entries. The layout is the id, the type's own fields, a channel count,
 * then each channel in list order, and createFromParcel consumes exactly that sequence, handing
 * nested parts to their classes' CREATOR objects. All nested readers share one parcel position, so
 * each must consume precisely what its writer wrote. Equality and hashing combine all three
 * fields.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class UserAlertSettings(
        val id: Int,
        val userAlertSettingsTypeParcelableItem: UserAlertSettingsType,
        val userAlertSettingsChannelParcelableItem: List<UserAlertSettingsChannel>)
    : Parcelable {

    override fun toString(): String = "UserAlertSettingsParcelableItem(id=$id, userAlertSettingsTypeParcelableItem=$userAlertSettingsTypeParcelableItem, userAlertSettingsChannelParcelableItem=$userAlertSettingsChannelParcelableItem)"

    override fun equals(other: Any?): Boolean {
        when (other) {
            is UserAlertSettings ->
                if (id == other.id && userAlertSettingsTypeParcelableItem == other.userAlertSettingsTypeParcelableItem && userAlertSettingsChannelParcelableItem == other.userAlertSettingsChannelParcelableItem) return true
        }

        return false
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier, so objects that are equal
     * under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userAlertSettingsTypeParcelableItem.hashCode()
        result = 31 * result + userAlertSettingsChannelParcelableItem.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettings> = UserAlertSettingsCreator()
    }

    class UserAlertSettingsCreator : Parcelable.Creator<UserAlertSettings> {

        override fun createFromParcel(parcel: Parcel): UserAlertSettings {
            val id = parcel.readInt()
            val type = UserAlertSettingsType.CREATOR.createFromParcel(parcel)
            // The channel count comes before the channels; with a count of 0 the loop is skipped
            // and the result holds an empty list.
            val size = parcel.readInt()
            val channels = ArrayList<UserAlertSettingsChannel>(size)
            for (i in 0 until size)
                channels.add(UserAlertSettingsChannel.CREATOR.createFromParcel(parcel))

            return UserAlertSettings(id, type, channels)
        }

        override fun newArray(size: Int): Array<UserAlertSettings?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        userAlertSettingsTypeParcelableItem.writeToParcel(parcel, 0)
        parcel.writeInt(userAlertSettingsChannelParcelableItem.size)
        for (channel in userAlertSettingsChannelParcelableItem)
            channel.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0
}
