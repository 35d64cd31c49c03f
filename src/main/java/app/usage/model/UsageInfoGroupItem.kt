/*
 * Models the sections of a usage-information list as a sealed hierarchy. A performance section
 * adds a drilling time and a contact-pressure recommendation, and a plain section carries only a
 * header type. Both own a list of child rows. Each subclass writes its own fields first and then
 * its rows, handing each row to UsageInfoChildItem's parcel code. No subclass tag is written, so
 * whoever reads a parcel has to choose the matching subclass CREATOR.
 */
package app.usage.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

sealed class UsageInfoGroupItem : Parcelable {
    data class PerformanceGroupItem(
        val usageInfoSection: UsageHeaderType,
        val drillingTime: String,
        val recommendation: ContactPressure,
        val usageInfoChildItemList: List<UsageInfoChildItem>
    ) : UsageInfoGroupItem() {
        /**
         * Reads the header and the recommendation back by constant name with valueOf, so writer
         * and reader must agree on those names. It then reads the row count and that many rows.
         * For two children the parcel holds name, time, name, 2, then int, string, string, int
         * twice.
         */
        @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
        private constructor(parcel: Parcel) : this(
            UsageHeaderType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            ContactPressure.valueOf(parcel.readString()!!),
            mutableListOf<UsageInfoChildItem>().apply {
                repeat(parcel.readInt()) {
                    add(UsageInfoChildItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Writing the size before the rows is what tells the constructor how many rows to read. An
         * empty list writes 0 and reads back as an empty list.
         */
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(usageInfoSection.name)
            parcel.writeString(drillingTime)
            parcel.writeString(recommendation.name)
            parcel.writeInt(usageInfoChildItemList.size)
            usageInfoChildItemList.forEach {
                // Flags are passed as 0 rather than forwarded. The child writeToParcel ignores
                // flags, so the written data is the same either way.
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int = 0

        override fun toString(): String =
            "DDUsageInfoPerformanceGroupItem(usageInfoSection=$usageInfoSection, drillingTime=$drillingTime, " +
                "recommendation=$recommendation, usageInfoChildItemList=$usageInfoChildItemList)"

        companion object {
            @Suppress("ktlint:standard:max-line-length")
            @JvmField
            val CREATOR = @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
            object : Parcelable.Creator<PerformanceGroupItem> {
                override fun createFromParcel(parcel: Parcel): PerformanceGroupItem = PerformanceGroupItem(parcel)

                override fun newArray(size: Int): Array<PerformanceGroupItem?> = arrayOfNulls(size)
            }
        }
    }

    data class OtherGroupItem(
        val usageInfoSection: UsageHeaderType,
        val usageInfoChildItemList: List<UsageInfoChildItem>
    ) : UsageInfoGroupItem() {
        /**
         * Same layout as the performance item without the drilling time and recommendation: header
         * name, then row count, then the rows.
         */
        @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
        private constructor(parcel: Parcel) : this(
            UsageHeaderType.valueOf(parcel.readString()!!),
            mutableListOf<UsageInfoChildItem>().apply {
                repeat(parcel.readInt()) {
                    add(UsageInfoChildItem.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(usageInfoSection.name)
            parcel.writeInt(usageInfoChildItemList.size)
            usageInfoChildItemList.forEach {
                it.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int = 0

        override fun toString(): String =
            "DDUsageInfoOtherGroupItem(usageInfoSection=$usageInfoSection, usageInfoChildItemList=$usageInfoChildItemList)"

        companion object {
            @Suppress("ktlint:standard:max-line-length")
            @JvmField
            val CREATOR = @Suppress("ktlint:standard:function-signature", "KotlinMultiplatformCompatibility")
            object : Parcelable.Creator<OtherGroupItem> {
                override fun createFromParcel(parcel: Parcel): OtherGroupItem = OtherGroupItem(parcel)

                override fun newArray(size: Int): Array<OtherGroupItem?> = arrayOfNulls(size)
            }
        }
    }
}
