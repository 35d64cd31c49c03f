/*
 * Bundles the chosen sort field with the applied filters, turns the filters into query strings and
 * counts how many entries they show. The parcel writes a 1 or 0 before each nullable part so the
 * reader knows whether it follows. The filter list also carries its size, and each item is written
 * with its class name, which lets readParcelable pick the matching subclass creator.
 */
package app.filter.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AppliedSortAndFilter(
    val appliedSortingField: AppliedSortingField?,
    val appliedFilters: List<AppliedFilterItem>?
) : Parcelable {

    /**
     * These texts are declared in the class body, so they are not part of equals, copy or the
     * parcel.
     */
    val filterSeparator = ";"
    val equalsOperator = ":eq="
    val inOperator = ":in="
    val noValueText = "No value assigned"
    val nullText = "null"

    /**
     * A simple filter counts once per chosen value, every other kind counts once, and a null list
     * gives 0; for example a simple filter with three values plus a static filter gives 4.
     */
    fun filterDisplayedOnUi(): Int {
        return appliedFilters?.sumBy { if (it is AppliedFilterItem.AppliedSimpleFilterParcelableItem) it.appliedFilterFields.size else 1 }
            ?: 0
    }

    /**
     * Builds one string per filter, in list order, as code, operator and operand; a null list
     * gives an empty result.
     */
    fun getFilterStrings(): List<String?> {
        val arrayOfStrings = ArrayList<String>()
        appliedFilters?.forEach {
            val filterString = StringBuilder()
            when (it) {
                is AppliedFilterItem.AppliedSimpleFilterParcelableItem -> {
                    // Joins value codes with semicolons, turning the code No value assigned, in
                    // any letter case, into null and using the value when the code is null; for
                    // example codes A and No value assigned under GROUPNAME give
                    // groupName:in=A;null.
                    filterString.append(it.filterType.code)
                        .append(inOperator)
                        .append(it.appliedFilterFields.joinToString(
                            prefix = "",
                            postfix = "",
                            separator = filterSeparator,
                            transform = { data ->
                                data.code?.let { key ->
                                    if (key.equals(noValueText, true)) {
                                        return@let nullText
                                    } else
                                        key
                                } ?: data.value.toString()
                            })
                        )
                }
                is AppliedFilterItem.AppliedAdvanceFilterParcelableItem -> {
                    // The Boolean is appended as text, for example assetStatus:eq=true.
                    filterString.append(it.filterType.code)
                        .append(equalsOperator)
                        .append(it.isPositiveValueSelected)
                }
                is AppliedFilterItem.AppliedStaticFilter -> {
                    filterString.append(it.filterType.code)
                        .append(equalsOperator)
                        .append(it.filterId)
                }
            }

            arrayOfStrings.add(filterString.toString())
        }
        return arrayOfStrings
    }

    companion object {

        @JvmField
        val CREATOR = object : Creator<AppliedSortAndFilter> {

            override fun createFromParcel(source: Parcel): AppliedSortAndFilter {
                // Reads in the order writeToParcel writes: flag and sort field, then flag, size
                // and that many items.
                return AppliedSortAndFilter(
                    if (source.readInt() != 0) AppliedSortingField.CREATOR.createFromParcel(
                        source
                    ) else null,
                    if (source.readInt() != 0) source.readInt()
                        .let { count ->
                            ArrayList<AppliedFilterItem>(count).also {
                                for (i in 0 until count) {
                                    it.add(
                                        source.readParcelable<AppliedFilterItem>(
                                            AppliedSortAndFilter::class.java.classLoader
                                        )
                                    )
                                }
                            }
                        } else null
                )
            }

            override fun newArray(size: Int): Array<AppliedSortAndFilter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (appliedSortingField != null) {
            dest.writeInt(1)
            appliedSortingField.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (appliedFilters != null) {
            dest.writeInt(1)
            dest.writeInt(appliedFilters.size)
            appliedFilters.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
