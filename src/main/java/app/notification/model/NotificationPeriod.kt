/*
 * Parcelable model with a nullable code and value, filled by Gson from the "code" and "value"
 * keys. writeToParcel writes code and then value, and the creator reads two strings back in that
 * same order into the constructor. Both sides must keep that order.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *  Class for notification period.
 */

data class NotificationPeriod(
    @SerializedName("code") private val code: String?,
    @SerializedName("value") val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPeriod> = NotificationPeriodCreator()
    }

    class NotificationPeriodCreator : Parcelable.Creator<NotificationPeriod> {

        override fun createFromParcel(parcel: Parcel): NotificationPeriod =
            NotificationPeriod(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<NotificationPeriod?> = arrayOfNulls(size)
    }
}
