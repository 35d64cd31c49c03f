/*
 * Carries a worker's inventory-check record across Android Parcel boundaries. writeToParcel writes
 * the eight fields in constructor order. The nested creator, reached through the static CREATOR
 * field, reads them back in that same order to rebuild the object.
 */
package app.checkinventory

import android.os.Parcel
import android.os.Parcelable

data class CheckInventoryWorkerParcelable(
    val id: Int,
    val name: String?,
    val timeStamp: Double,
    val totalRecords: Int,
    val workerCode: String?,
    val workerValue: String?,
    val email: String?,
    val badgeId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly. A Parcel stores
     * no field names, so swapping two string writes would silently swap their values on the other
     * side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeDouble(this.timeStamp)
        parcel.writeInt(this.totalRecords)
        parcel.writeString(this.workerCode)
        parcel.writeString(this.workerValue)
        parcel.writeString(this.email)
        parcel.writeString(this.badgeId)
    }

    class CheckInventoryWorkerCreator : Parcelable.Creator<CheckInventoryWorkerParcelable> {
        override fun createFromParcel(inParcel: Parcel): CheckInventoryWorkerParcelable {
            return CheckInventoryWorkerParcelable(
                inParcel.readInt(),
                inParcel.readString(),
                inParcel.readDouble(),
                inParcel.readInt(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckInventoryWorkerParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR = CheckInventoryWorkerCreator()
    }
}
