/*
 * Carries a code/value string pair across Android parcels, writing code then value and reading
 * them back in that same order. Equality and hashing use both fields.
 */
package app.alert.settings.parcel

import android.os.Parcel
import android.os.Parcelable

class AlertState(var code: String,
                 var value: String) : Parcelable {

    override fun toString(): String = "AlertStateParcelable(code=$code, value=$value)"

    /**
     * Equal only to another AlertState whose code and value both match; any other type, including
     * null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        when (other) {
            is AlertState -> if (code == other.code &&
                    value == other.value) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertState> = AlertStateCreator()
    }

    class AlertStateCreator : Parcelable.Creator<AlertState> {

        /**
         * Reads code before value, mirroring writeToParcel; swapping either order would exchange
         * the two fields.
         */
        override fun createFromParcel(parcel: Parcel): AlertState {
            return AlertState(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AlertState?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(value)
    }

    override fun describeContents() = 0
}
