/*
 * Describes one row of usage information: an icon resource id, a heading, a value and the value's
 * text colour. It is made Parcelable so rows can be passed between Android components or nested
 * inside the group items. The Parcel layout is int, string, string, int, and writeToParcel and the
 * private constructor both follow it.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class UsageInfoChildItem(
    val imageIconId: Int,
    val heading: String,
    val value: String,
    val valueTextColor: Int
) : Parcelable {
    /**
     * Only CREATOR calls this. Changing the read order here without changing writeToParcel would
     * shift every later read.
     */
    @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(imageIconId)
        parcel.writeString(heading)
        parcel.writeString(value)
        parcel.writeInt(valueTextColor)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "DDUsageInfoChildItem(imageIconId=$imageIconId, heading=$heading, value=$value, valueTextColor=$valueTextColor)"

    companion object {
        @Suppress("ktlint:standard:max-line-length")
        @JvmField
        val CREATOR = @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
        object : Parcelable.Creator<UsageInfoChildItem> {
            override fun createFromParcel(parcel: Parcel): UsageInfoChildItem = UsageInfoChildItem(parcel)

            override fun newArray(size: Int): Array<UsageInfoChildItem?> = arrayOfNulls(size)
        }
    }
}
