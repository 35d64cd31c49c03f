/*
 * Parcelable model for one certificate row, built by CertificateInteractorImpl from source
 * records. writeToParcel and the Parcel constructor form a matched pair. Strings go through
 * writeString, while each nullable Int or nested object is preceded by an int flag of 1 or 0, so
 * null can be told apart from a value. Reads must follow the exact write order, or later fields
 * shift and decode wrongly.
 */
package app.worker.certificate

import android.os.Parcel
import android.os.Parcelable

data class WorkerCertificateParcelableItem(
    var certificateTemplateId: Int?,
    var certificateTemplateName: String?,
    var issueDate: String?,
    var expirationDate: String?,
    var status: Status?,
    var certificateNo: String?,
    var workerId: Int?,
    val document: DocumentParcelableItem?,
    val comments: String?
) : Parcelable {
    /**
     * Each flag check reads the flag before the value. For example, a workerId of 7 was written as
     * 1 then 7, while null was written as 0 alone.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Status.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) DocumentParcelableItem.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch runs only when the id is null, because the let block ends in writeInt,
        // which returns the non-null Unit.
        certificateTemplateId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(certificateTemplateName)
        dest.writeString(issueDate)
        dest.writeString(expirationDate)

        status?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)

        dest.writeString(certificateNo)

        workerId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)


        // Nested objects write themselves after the flag, and the constructor rebuilds them
        // through their CREATOR.
        document?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(comments)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkerCertificateParcelableItem> {
            override fun createFromParcel(parcel: Parcel): WorkerCertificateParcelableItem {
                return WorkerCertificateParcelableItem(parcel)
            }

            override fun newArray(size: Int): Array<WorkerCertificateParcelableItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
