/*
 * Holds two display strings, a last-updated time and a total runtime, and makes them Parcelable so
 * they can be passed between Android components. The Parcel layout is two strings in a fixed
 * order. That order is shared by writeToParcel and the private constructor that CREATOR calls.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class DeviceInfoModel(
    val lastUpdatedTime: String,
    val totalRuntime: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! holds because the
     * writer only ever writes these two non-null properties.
     */
    @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(lastUpdatedTime)
        parcel.writeString(totalRuntime)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "DDDeviceInfoModel(lastUpdatedTime=$lastUpdatedTime, totalRuntime=$totalRuntime)"

    companion object {
        @Suppress("ktlint:standard:max-line-length")
        @JvmField
        val CREATOR = @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
        object : Parcelable.Creator<DeviceInfoModel> {
            override fun createFromParcel(parcel: Parcel): DeviceInfoModel = DeviceInfoModel(parcel)

            override fun newArray(size: Int): Array<DeviceInfoModel?> = arrayOfNulls(size)
        }
    }
}
