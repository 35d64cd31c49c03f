/*
 * Carries one static filter's type, label, display name, value items and an int parameter between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must follow the
 * same field order: a presence int, then the type's enum name, label, display name, the item count
 * followed by each item, and last listFilterParam. equals, hashCode and toString are written by
 * hand over the same five properties, so a new constructor field has to be added to each of these
 * methods.
 */
package app.sortandfilter.datamodel

import android.os.Parcel
import android.os.Parcelable
import app.filter.model.FilterType

data class StaticFilterParcelableItem(

    val staticFilterType: FilterType?,
    val staticFilterLabel: String,
    val staticFilterDisplayName: String?,

    val filterValueParcelableItems: List<FilterValueItem>,
    val listFilterParam: Int
) :FilterDetailsItem(staticFilterType,staticFilterLabel as String) {

    /**
     * Rebuilds an instance by reading the values in exactly the order writeToParcel writes them;
     * any mismatch shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<StaticFilterParcelableItem> {
        override fun createFromParcel(parcel: Parcel): StaticFilterParcelableItem {

            // A leading 0 means the type was null; otherwise the next string is an enum constant
            // name, and valueOf throws IllegalArgumentException if no FilterType constant has that
            // name.
            val staticFilterTypeEnum: FilterType?
            if (parcel.readInt() != 0) {
                staticFilterTypeEnum = FilterType.valueOf(parcel.readString() as String)
            } else {
                staticFilterTypeEnum = null
            }
            val staticFilterLabel = parcel.readString()
            val staticFilterDisplayName = parcel.readString()

            val filterValueParcelableItems =
                mutableListOf<FilterValueItem>()
            val filterValueParcelableItemsSize = parcel.readInt()

            // Reads exactly the count written before the items; for a count of 0 the range 0..-1
            // is empty and no item is read.
            for (i in 0..filterValueParcelableItemsSize - 1) {
                // Each item is read with this class's class loader, which must be able to load the
                // concrete FilterValueItem classes that were written.
                filterValueParcelableItems.add(parcel.readParcelable(StaticFilterParcelableItem::class.java!!.getClassLoader()))
            }
            val listFilterParam = parcel.readInt()

            return StaticFilterParcelableItem(
                staticFilterTypeEnum, staticFilterLabel, staticFilterDisplayName,
                filterValueParcelableItems, listFilterParam
            )
        }

        override fun newArray(size: Int): Array<StaticFilterParcelableItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two items are equal when all five constructor properties match; the item lists must hold
     * equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaticFilterParcelableItem) return false

        if (staticFilterType != other.staticFilterType) return false
        if (staticFilterLabel != other.staticFilterLabel) return false
        if (staticFilterDisplayName != other.staticFilterDisplayName) return false
        if (filterValueParcelableItems != other.filterValueParcelableItems) return false
        if (listFilterParam != other.listFilterParam) return false

        return true
    }

    /**
     * Folds the same five properties with the multiply-by-31 scheme, so equal items get equal
     * hashes; a null type or display name contributes 0.
     */
    override fun hashCode(): Int {
        var result = staticFilterType?.hashCode() ?: 0
        result = 31 * result + (staticFilterLabel?.hashCode() ?: 0)
        result = 31 * result + (staticFilterDisplayName?.hashCode() ?: 0)
        result = 31 * result + (filterValueParcelableItems?.hashCode() ?: 0)
        result = 31 * result + listFilterParam
        return result
    }

    override fun toString(): String =
        "StaticFilterParcelableItem(staticFilterTypeEnum=$staticFilterType," +
                " staticFilterLabel=$staticFilterLabel," +
                " staticFilterDisplayName=$staticFilterDisplayName," +
                " filterValueParcelableItems=$filterValueParcelableItems," +
                " listFilterParam=$listFilterParam" +
                ")"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag for the nullable filter type
        if (staticFilterType != null) {
            parcel.writeInt(1)
            parcel.writeString(staticFilterType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(staticFilterLabel)
        parcel.writeString(staticFilterDisplayName)

        // The size goes first so the reader knows how many items follow; an empty list writes only
        // the 0.
        parcel.writeInt(filterValueParcelableItems.size)
        filterValueParcelableItems.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(listFilterParam)
    }

}
