/*
 * Carries one service record as a Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must handle the constructor properties in the same
 * order. Strings use writeString and readString, which carry null themselves. Every other nullable
 * value is preceded by an int flag, 1 when present and 0 when null. Nested code/value types are
 * written inline and read back through their CREATOR.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable
import app.assetmetadata.template.presentation.datamodel.AssetAttachment

data class ServiceItem(
    val id: Int,
    var scheduleDate: String?,
    var completionDate: String?,
    val serviceName: String?,
    val description: String?,
    var cost: String?,
    var provider: String?,
    val serviceState: ServiceState?,
    val frequency: String?,
    val attachmentCount: String?,
    val name: String?,
    val associatedFlag: Boolean?,
    val totalRecords: Int?,
    var serviceType: ServiceType?,
    val serviceInterval: Int?,
    val servicePeriod: ServicePeriod?,
    val serviceAttachmentsCount: Int?,
    var source: String?,
    var notificationNumber: Int?,
    var notificationPeriod: NotificationPeriod?,
    var serviceAttachments: List<AssetAttachment>?,
    var serviceTemplateAttachments: List<AssetAttachment>?,
    var costCurrency: String?,
    var notes: String?,
    var lastRecord: Boolean?
) : Parcelable {
    // Lists are stored as a presence flag, the element count, then each element via writeParcelable
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ServiceState.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ServiceType.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ServicePeriod.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) NotificationPeriod.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The size was written right after the presence flag. A size of 0 gives an empty list,
            // not null.
            val size = parcel.readInt()
            val list = ArrayList<AssetAttachment?>(size)
            for (index in 0 until size) {
                // writeParcelable stores each element's class name, so readParcelable needs a
                // class loader that can load AssetAttachment; the one that loaded ServiceItem is
                // used.
                list.add(parcel.readParcelable(ServiceItem::class.java.classLoader))
            }
            // readParcelable returns a nullable value, so elements are gathered as
            // AssetAttachment? and the list is then cast to the non-null element type.
            list as List<AssetAttachment>
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<AssetAttachment?>(size)
            for (index in 0 until size) {
                list.add(parcel.readParcelable(ServiceItem::class.java.classLoader))
            }
            list as List<AssetAttachment>
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Declared in the body, so it is not parceled and has no part in equals, hashCode, copy or
     * toString; a recreated item starts with it null, as does attachments.
     */
    var serviceStateDetail: ServiceStateDetailModel? = null
    var attachments: List<AssetAttachment>? = null

    /**
     * Reads are positional, so any reordering here must be mirrored in the Parcel constructor; one
     * missing flag shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(scheduleDate)
        parcel.writeString(completionDate)
        parcel.writeString(serviceName)
        parcel.writeString(description)
        parcel.writeString(cost)
        parcel.writeString(provider)
        parcel.writeInt(if (serviceState != null) 1 else 0)
        serviceState?.writeToParcel(parcel, 0)
        parcel.writeString(frequency)
        parcel.writeString(attachmentCount)
        parcel.writeString(name)
        // A present Boolean takes two ints: false writes 1 then 0, which the reader maps back to
        // false. Null writes a single 0.
        if (associatedFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (associatedFlag == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalRecords != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalRecords)
        } else {
            parcel.writeInt(0)
        }
        if (serviceType != null) {
            parcel.writeInt(1)
            serviceType?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (serviceInterval != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceInterval)
        } else {
            parcel.writeInt(0)
        }
        if (servicePeriod != null) {
            parcel.writeInt(1)
            servicePeriod?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (serviceAttachmentsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceAttachmentsCount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(source)
        if (notificationNumber != null) {
            parcel.writeInt(1)
            // notificationNumber is a var, so Kotlin does not smart-cast it after the null check
            // and !! is needed; vals such as totalRecords need none.
            parcel.writeInt(notificationNumber!!)
        } else {
            parcel.writeInt(0)
        }
        if (notificationPeriod != null) {
            parcel.writeInt(1)
            notificationPeriod?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (serviceAttachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceAttachments!!.size)
            serviceAttachments!!.forEach {
                // Unlike state, type and period, attachments go through writeParcelable with the
                // caller's flags, which also records each element's class.
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (serviceTemplateAttachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceTemplateAttachments!!.size)
            serviceTemplateAttachments!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(costCurrency)
        parcel.writeString(notes)
        if (lastRecord != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (lastRecord == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes the compiler emit a static CREATOR field, where Android
     * looks up the creator when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            return ServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
