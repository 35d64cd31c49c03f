/*
 * Carries a stock unit's id and name through a Parcel, writing both strings in order and reading
 * them back in that order through CREATOR.
 */
package navigator.stockunit

import android.os.Parcel
import android.os.Parcelable

data class StockUnitParcelable(val id: String, val name: String) : Parcelable {
    /**
     * Both reads use !!, so a Parcel holding null at either position throws NullPointerException
     * instead of producing a unit.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockUnitParcelable> {
        override fun createFromParcel(parcel: Parcel): StockUnitParcelable {
            return StockUnitParcelable(parcel)
        }

        override fun newArray(size: Int): Array<StockUnitParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
