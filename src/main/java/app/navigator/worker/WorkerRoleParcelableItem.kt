/*
 * Holds a worker's role as two nullable strings and parcels them, so WorkerParcelableItem can nest
 * the role inside its own parcel.
 */
package app.navigator.worker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkerRoleParcelableItem(
    @SerializedName("workerCode")
    val workerCode: String?,

    @SerializedName("workerValue")
    val workerValue: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkerRoleParcelableItem> {
            // Reads workerCode and then workerValue, the order writeToParcel uses. Because both
            // are strings, swapping the order in either method would exchange the two values
            // without raising any error.
            override fun createFromParcel(parcel: Parcel): WorkerRoleParcelableItem {
                return WorkerRoleParcelableItem(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WorkerRoleParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(workerCode)
        writeString(workerValue)
    }

    override fun describeContents() = 0

}
