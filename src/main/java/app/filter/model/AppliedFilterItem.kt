/*
 * Defines the three kinds of applied filter that can be kept in one list and passed through
 * Android Parcels. Each subclass writes its fields in a fixed order in writeToParcel, and its own
 * CREATOR reads them back in exactly that order, so the two must be changed together. The filter
 * type travels as its enum constant name and is rebuilt with valueOf, so renaming a constant
 * breaks reading parcels written under the old name. The parent exposes filterType and label for
 * code that does not care which kind it holds.
 */
package app.filter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so the only kinds are the three nested classes below.
 */
sealed class AppliedFilterItem(
    open val filterType: FilterType,
    open val label: String
) : Parcelable {

    /**
     * Filter holding a list of chosen values; each value is written inline after a count, with no
     * class name in front of it.
     */
    data class AppliedSimpleFilterParcelableItem(
        val filterTypeEnum: FilterType,
        override val label: String,
        val appliedFilterFields: List<AppliedFilterValues>
    ) : AppliedFilterItem(filterTypeEnum, label) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(filterTypeEnum.name)
            dest.writeString(label)
            // The count comes first so the reader knows how many values follow; an empty list
            // writes only 0.
            dest.writeInt(appliedFilterFields.size)
            appliedFilterFields.forEach {
                it.writeToParcel(dest, 0)
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppliedSimpleFilterParcelableItem> {

                override fun createFromParcel(source: Parcel): AppliedSimpleFilterParcelableItem {
                    // The !! and valueOf make reading throw if the name is null or matches no
                    // constant.
                    val filterTypeEnum = FilterType.valueOf(source.readString()!!)
                    val label = source.readString()!!
                    val count = source.readInt()
                    val appliedFilterFields = ArrayList<AppliedFilterValues>(count)
                    for (i in 0 until count) {
                        appliedFilterFields.add(AppliedFilterValues.CREATOR.createFromParcel(source))
                    }
                    return AppliedSimpleFilterParcelableItem(filterTypeEnum, label, appliedFilterFields)
                }

                override fun newArray(size: Int): Array<AppliedSimpleFilterParcelableItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter holding a single yes or no choice, written to the parcel as 1 or 0.
     */
    data class AppliedAdvanceFilterParcelableItem(
        val filterTypeEnum: FilterType,
        val isPositiveValueSelected: Boolean,
        val appliedFilterDisplayName: String,
        override val label: String
    ) : AppliedFilterItem(filterTypeEnum, label) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(filterTypeEnum.name)
            dest.writeInt(if (isPositiveValueSelected) 1 else 0)
            dest.writeString(appliedFilterDisplayName)
            dest.writeString(label)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppliedAdvanceFilterParcelableItem> {

                override fun createFromParcel(source: Parcel): AppliedAdvanceFilterParcelableItem {
                    return AppliedAdvanceFilterParcelableItem(
                        FilterType.valueOf(source.readString()!!),
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AppliedAdvanceFilterParcelableItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Filter identified by a numeric id; its display name may be null and is the only field read
     * back without !!.
     */
    data class AppliedStaticFilter(
        val filterTypeEnum: FilterType,
        override val label: String,
        val appliedFilterDisplayName: String?,
        val filterId: Int
    ) : AppliedFilterItem(filterTypeEnum, label) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(filterTypeEnum.name)
            dest.writeString(label)
            dest.writeString(appliedFilterDisplayName)
            dest.writeInt(filterId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppliedStaticFilter> {

                override fun createFromParcel(source: Parcel): AppliedStaticFilter {
                    return AppliedStaticFilter(
                        FilterType.valueOf(source.readString()!!),
                        source.readString()!!,
                        source.readString(),
                        source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<AppliedStaticFilter?> = arrayOfNulls(size)
            }
        }
    }
}
