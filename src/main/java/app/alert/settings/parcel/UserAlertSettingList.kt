/*
 * Wraps a nullable list of UserAlertSettings so it can travel in a parcel. writeToParcel emits a
 * presence flag, then, if the list exists, its size followed by each item's own encoding. The
 * creator reads the same sequence back and hands each item to UserAlertSettings.CREATOR. A null
 * list and an empty list stay distinct: null writes only 0, while empty writes 1 then 0.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class UserAlertSettingList(var userAlertSettingsListParcelableItem: List<UserAlertSettings>?) : Parcelable {

    override fun toString(): String = "UserAlertSettingParcelableListItem(userAlertSettingsListParcelableItem=$userAlertSettingsListParcelableItem)"

    override fun equals(other: Any?): Boolean {
        when (other) {
            is UserAlertSettingList ->
                if (userAlertSettingsListParcelableItem == other.userAlertSettingsListParcelableItem) return true
        }
        return false
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which matches equals, where two null lists compare equal.
        return userAlertSettingsListParcelableItem?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertSettingList> = UserAlertSettingListCreator()
    }

    class UserAlertSettingListCreator : Parcelable.Creator<UserAlertSettingList> {

        override fun createFromParcel(parcel: Parcel): UserAlertSettingList {
            var list: ArrayList<UserAlertSettings>? = null
            // A leading 0 marks a null list
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                list = ArrayList(size)
                // Counting down from the stored size, a size of 3 reads exactly three items back
                // in the order they were written.
                while (size != 0) {
                    list.add(UserAlertSettings.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            return UserAlertSettingList(list)
        }

        override fun newArray(size: Int): Array<UserAlertSettingList?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userAlertSettingsListParcelableItem?.let {
            parcel.writeInt(1)
            val size = it.size
            parcel.writeInt(size)
            for (i in it)
                i.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0
}
