/*
 * Carries one worker record between Android components as a Parcelable, with Gson names on each
 * field for JSON. writeToParcel and CREATOR.createFromParcel must keep the same field order: id,
 * name, timeStamp, totalRecords, a presence flag followed by the optional role item, email, then
 * badgeId. The role item is written inline by its own writeToParcel and read back through its
 * CREATOR, so a layout change in either class affects both.
 */
package app.navigator.worker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkerParcelableItem(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("timeStamp")
    val timeStamp: Double,

    @SerializedName("totalRecords")
    val totalRecords: Int,

    @SerializedName("workerRoleParcelableItem")
    val workerRoleParcelableItem: WorkerRoleParcelableItem?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("badgeId")
    val badgeId: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkerParcelableItem> {
            // Reads in the same order that writeToParcel writes; any nonzero flag, not only 1,
            // makes it read a nested role item.
            override fun createFromParcel(parcel: Parcel): WorkerParcelableItem {
                return WorkerParcelableItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) WorkerRoleParcelableItem.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WorkerParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(name)
        writeDouble(timeStamp)
        writeInt(totalRecords)
        // A 1/0 marker tells the reader whether the role item follows
        if (workerRoleParcelableItem != null) {
            writeInt(1)
            workerRoleParcelableItem.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(email)
        writeString(badgeId)
    }

    override fun describeContents() = 0
}
