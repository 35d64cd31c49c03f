/*
 * Holds one state's display value and code. Gson reads them under aucValue and aucCode, and the
 * class is Parcelable so it can travel as an Intent extra. writeToParcel writes the value and then
 * the code, and the creator reads them back in that same order, so the two must stay aligned.
 */
package app.auc.state.repository.details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AucStateDetails(
    @field:SerializedName("aucValue") val aucValue: String,
    @field:SerializedName("aucCode") val aucCode: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aucValue)
        parcel.writeString(aucCode)
    }

    class AucStateDetailsCreator : Parcelable.Creator<AucStateDetails> {

        override fun createFromParcel(parcel: Parcel): AucStateDetails {
            // A null string read from the parcel throws here, because both fields are non-null.
            return AucStateDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AucStateDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AucStateDetailsCreator()
    }
}
