/*
 * Carries a code and value pair across Android Parcel boundaries, built directly or copied from a
 * CriticalCodeModel. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * code, then value.
 */
package alert.model

import android.os.Parcel
import android.os.Parcelable
import app.alert.datamodel.CriticalCodeModel

data class CriticalCodeParcelableItem(
    val code: String,
    val value: String
) : Parcelable {

    constructor(criticalCodeModel: CriticalCodeModel) : this(
        code = criticalCodeModel.code,
        value = criticalCodeModel.value
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CriticalCodeParcelableItem> {
        override fun createFromParcel(parcel: Parcel): CriticalCodeParcelableItem {
            // Reads the strings in the order they were written; a null string throws here because
            // of the non-null assertions.
            return CriticalCodeParcelableItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CriticalCodeParcelableItem?> {
            return arrayOfNulls(size)
        }
    }
}
