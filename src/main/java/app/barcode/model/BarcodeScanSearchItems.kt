/*
 * Bundles a list of scanned items with an integer feature value and parcels them as one unit. The
 * parcel holds the item count, then each item in its own parcel form, then the integer. Reading
 * follows the same order, so the trailing int is read only after exactly count items have been
 * consumed.
 */
package app.barcode.model

import android.os.Parcel
import android.os.Parcelable

data class BarcodeScanSearchItems( val allItems:  ArrayList<BarcodeScanItem>, val barcodeScanScanFeature: Int): Parcelable {
    class BarcodeScanSearchItemsCreator : Parcelable.Creator<BarcodeScanSearchItems> {
        public override fun createFromParcel(`in`: Parcel): BarcodeScanSearchItems {
            // The item count is written first, followed by each item.
            var len = `in`.readInt()
            val list = ArrayList<BarcodeScanItem>(len)
            // The loop runs count times: a count of 3 reads three items before the feature int,
            // and a count of 0 yields an empty list.
            while (len != 0) {
                list.add(BarcodeScanItem.CREATOR.createFromParcel(`in`))
                --len
            }
            val result: BarcodeScanSearchItems = BarcodeScanSearchItems(list, `in`.readInt())
            return result
        }

        public override fun newArray(size: Int): Array<BarcodeScanSearchItems?> {
            val result: Array<BarcodeScanSearchItems?> = arrayOfNulls(size)
            return result
        }
    }

    override public fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(allItems.size)
            val iterator: Iterator<BarcodeScanItem> = allItems.iterator()
            while (iterator.hasNext()) {
                // Flags are always 0 here; BarcodeScanItem's writer ignores its flags argument.
                iterator.next().writeToParcel(
                    parcel,
                    0
                )
            }

            parcel.writeInt(barcodeScanScanFeature)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScanSearchItems> = BarcodeScanSearchItemsCreator()
    }
}
