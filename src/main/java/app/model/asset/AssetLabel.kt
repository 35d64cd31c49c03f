/*
 * Holds a label name with its badge severity and writes both to a Parcel as two strings. The
 * CREATOR reads them back in the same order to rebuild the label.
 */
package app.model.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import design.badge.datamodel.BadgeSeverity

@Keep
data class AssetLabel(val name: String, val labelType: BadgeSeverity) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(name)
        // The enum is stored by its constant name, so renaming a BadgeSeverity constant changes
        // what gets written.
        parcel.writeString(labelType.name)
    }

    class ParcelCreator : Parcelable.Creator<AssetLabel> {

        override fun createFromParcel(parcel: Parcel): AssetLabel {
            // valueOf throws IllegalArgumentException if the stored name matches no BadgeSeverity
            // constant.
            return AssetLabel(parcel.readString()!!, BadgeSeverity.valueOf(parcel.readString()!!))
        }

        override fun newArray(p0: Int): Array<AssetLabel?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetLabel> = AssetLabel.ParcelCreator()

    }

}
