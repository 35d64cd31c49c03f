/*
 * Passes a required model name between Android components as a Parcelable.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

data class ModelDetails(
    val modelName: String,
) : Parcelable {
    /**
     * readString yields null for a written null, and the !! turns that into a
     * NullPointerException; writeToParcel only ever writes the non-null modelName.
     */
    constructor(parcel: Parcel) : this(
        modelName = parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelDetails> {
        override fun createFromParcel(parcel: Parcel): ModelDetails {
            return ModelDetails(parcel)
        }

        override fun newArray(size: Int): Array<ModelDetails?> {
            return arrayOfNulls(size)
        }
    }
}
