/*
 * Carries the details of one scheduled service record, filled from JSON through the Gson
 * `SerializedName` keys, and lets it be sent through an Android `Parcel`. `equals` and `hashCode`
 * both use all 27 properties, so two instances with the same data count as equal. `writeToParcel`
 * and `ServiceDetailsCreator.createFromParcel` must read and write the fields in the same order.
 * Nullable objects and lists are preceded by an int presence flag, and lists also carry their
 * size. Adding, removing or reordering a field means changing `equals`, `hashCode`, `toString`,
 * the writer and the reader together.
 */
package app.service.details

import android.os.Parcel
import android.os.Parcelable
import app.assetmetadata.template.presentation.datamodel.AssetAttachment
import com.google.gson.annotations.SerializedName

/**
 * `serviceState` and `frequency` are the only non-null reference properties, so neither one gets a
 * presence flag in the parcel. The private properties cannot be read from outside, but they still
 * take part in equality, hashing and parcelling.
 */
class ServiceDetails(
    @SerializedName("id") val id: Int,
    @SerializedName("assetId") private val assetId: Int,
    @SerializedName("serviceId") private val serviceId: Int,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("scheduledDate") val scheduledDate: String?,
    @SerializedName("completionDate") val completionDate: String?,
    @SerializedName("tenantId") private val tenantId: Int,
    @SerializedName("serviceStatus") private val serviceStatus: ServiceDetailsCodeValueModel?,
    @SerializedName("serviceState") val serviceState: ServiceDetailsCodeValueModel,
    @SerializedName("serviceType") val serviceType: ServiceDetailsCodeValueModel?,
    @SerializedName("cost") val cost: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("costCurrency") val costCurrency: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("serviceInterval") val serviceInterval: Int,
    @SerializedName("servicePeriod") val servicePeriod: ServiceDetailsCodeValueModel?,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("serviceAttachments") val serviceAttachments: List<AssetAttachment>?,
    @SerializedName("serviceAttachmentsHistory") val serviceAttachmentsHistory: List<AssetAttachment>?,
    @SerializedName("serviceTemplateAttachments") val serviceTemplateAttachments: List<AssetAttachment>?,
    @SerializedName("serviceStateHistory") private val serviceStateHistory: String?,
    @SerializedName("serviceStatusHistory") private val serviceStatusHistory: String?,
    @SerializedName("lastRecord") val lastRecord: Boolean,
    @SerializedName("source") val source: String?,
    @SerializedName("notificationNumber") val notificationNumber: Int,
    @SerializedName("notificationPeriod") val notificationPeriod: ServiceDetailsCodeValueModel?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDetails> = ServiceDetailsCreator()
    }

    // Returning 0 declares that the parcelled form holds no file descriptors.
    override fun describeContents(): Int = 0

    // Uses `==` on every property, so nullable fields match when both are null, and lists are
    // compared element by element through their own `equals`.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another `ServiceDetails` can be equal. After this check, `other` is smart-cast and
        // its private fields can be read.
        if (other !is ServiceDetails) return false

        // The same 27 properties are hashed in `hashCode`, which keeps equal objects giving equal
        // hashes; a property added here must be added there as well.
        return id == other.id &&
            assetId == other.assetId &&
            serviceId == other.serviceId &&
            serviceName == other.serviceName &&
            description == other.description &&
            scheduledDate == other.scheduledDate &&
            completionDate == other.completionDate &&
            tenantId == other.tenantId &&
            serviceStatus == other.serviceStatus &&
            serviceState == other.serviceState &&
            serviceType == other.serviceType &&
            cost == other.cost &&
            provider == other.provider &&
            costCurrency == other.costCurrency &&
            notes == other.notes &&
            serviceInterval == other.serviceInterval &&
            servicePeriod == other.servicePeriod &&
            frequency == other.frequency &&
            serviceAttachments == other.serviceAttachments &&
            serviceAttachmentsHistory == other.serviceAttachmentsHistory &&
            serviceTemplateAttachments == other.serviceTemplateAttachments &&
            serviceStateHistory == other.serviceStateHistory &&
            serviceStatusHistory == other.serviceStatusHistory &&
            lastRecord == other.lastRecord &&
            source == other.source &&
            notificationNumber == other.notificationNumber &&
            notificationPeriod == other.notificationPeriod
    }

    override fun hashCode(): Int {
        // Folds each property into a running value as `31 * result + fieldHash`, with null
        // counting as 0 and overflow wrapping silently in Int arithmetic. For example, id=1,
        // assetId=2 and serviceId=3 give 1, then 31*1+2=33, then 31*33+3=1026.
        var result = id
        result = 31 * result + assetId
        result = 31 * result + serviceId
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (scheduledDate?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + tenantId
        result = 31 * result + (serviceStatus?.hashCode() ?: 0)
        result = 31 * result + serviceState.hashCode()
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (costCurrency?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + serviceInterval
        result = 31 * result + (servicePeriod?.hashCode() ?: 0)
        result = 31 * result + frequency.hashCode()
        result = 31 * result + (serviceAttachments?.hashCode() ?: 0)
        result = 31 * result + (serviceAttachmentsHistory?.hashCode() ?: 0)
        result = 31 * result + (serviceTemplateAttachments?.hashCode() ?: 0)
        result = 31 * result + (serviceStateHistory?.hashCode() ?: 0)
        result = 31 * result + (serviceStatusHistory?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false, which matches the encoding used in the parcel.
        result = 31 * result + (if (lastRecord) 1 else 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + notificationNumber
        result = 31 * result + (notificationPeriod?.hashCode() ?: 0)
        return result
    }

    // The output includes the private fields as well, so the logged text shows the whole record.
    override fun toString(): String = "ServiceDetailsResponse(id=$id, assetId=$assetId, serviceId=$serviceId, " +
        "serviceName=$serviceName, description=$description, scheduledDate=$scheduledDate, " +
        "completionDate=$completionDate, tenantId=$tenantId, serviceStatus=$serviceStatus, " +
        "serviceState=$serviceState, serviceType=$serviceType, cost=$cost, provider=$provider, " +
        "costCurrency=$costCurrency, notes=$notes, serviceInterval=$serviceInterval, " +
        "servicePeriod=$servicePeriod, frequency=$frequency, serviceAttachments=$serviceAttachments, " +
        "serviceAttachmentsHistory=$serviceAttachmentsHistory, " +
        "serviceTemplateAttachments=$serviceTemplateAttachments, serviceStateHistory=$serviceStateHistory, " +
        "serviceStatusHistory=$serviceStatusHistory, lastRecord=$lastRecord, source=$source, " +
        "notificationNumber=$notificationNumber, notificationPeriod=$notificationPeriod)"

    // Field order here is the wire format that `createFromParcel` reads back. Ints and strings are
    // written directly, and `writeString` accepts null for the nullable strings.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(assetId)
        parcel.writeInt(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(description)
        parcel.writeString(scheduledDate)
        parcel.writeString(completionDate)
        parcel.writeInt(tenantId)

        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        serviceStatus?.let {
            // The flag is written before the object's own fields so the reader knows whether to
            // call the nested creator at all.
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Written with no flag because the property is non-null, and the reader calls the creator
        // unconditionally at this point.
        serviceState.writeToParcel(parcel, 0)
        serviceType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(cost)
        parcel.writeString(provider)
        parcel.writeString(costCurrency)
        parcel.writeString(notes)
        parcel.writeInt(serviceInterval)
        servicePeriod?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // `frequency` is non-null, so the reader's `!!` holds for any parcel produced by this
        // method.
        parcel.writeString(frequency)

        // A list is written as flag 1, then its size, then each element. Two attachments give 1,
        // 2, a, b; an empty list gives 1, 0; null gives only 0. `writeParcelable` stores each
        // element's class name before its data.
        serviceAttachments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { attachment ->
                parcel.writeParcelable(attachment, flags)
            }
        } ?: parcel.writeInt(0)

        serviceAttachmentsHistory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { attachment ->
                parcel.writeParcelable(attachment, flags)
            }
        } ?: parcel.writeInt(0)

        serviceTemplateAttachments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { attachment ->
                parcel.writeParcelable(attachment, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(serviceStateHistory)
        parcel.writeString(serviceStatusHistory)
        // Stored as an int because the reader turns any non-zero value back into true.
        parcel.writeInt(if (lastRecord) 1 else 0)
        parcel.writeString(source)
        parcel.writeInt(notificationNumber)

        // Last field written, so it must also be the last one read in `createFromParcel`.
        notificationPeriod?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    // Rebuilds instances from a parcel. It is reached through the `CREATOR` field above.
    class ServiceDetailsCreator : Parcelable.Creator<ServiceDetails> {

        /**
         * Named arguments are evaluated in source order, so the reads happen in exactly the
         * sequence `writeToParcel` used. Each `readInt` used as a flag consumes the marker before
         * the nested object is read.
         */
        override fun createFromParcel(parcel: Parcel): ServiceDetails = ServiceDetails(
            id = parcel.readInt(),
            assetId = parcel.readInt(),
            serviceId = parcel.readInt(),
            serviceName = parcel.readString(),
            description = parcel.readString(),
            scheduledDate = parcel.readString(),
            completionDate = parcel.readString(),
            tenantId = parcel.readInt(),
            serviceStatus = if (parcel.readInt() == 0) null else ServiceDetailsCodeValueModel.CREATOR.createFromParcel(
                parcel
            ),
            serviceState = ServiceDetailsCodeValueModel.CREATOR.createFromParcel(parcel),
            serviceType = if (parcel.readInt() == 0) null else ServiceDetailsCodeValueModel.CREATOR.createFromParcel(
                parcel
            ),
            cost = parcel.readString(),
            provider = parcel.readString(),
            costCurrency = parcel.readString(),
            notes = parcel.readString(),
            serviceInterval = parcel.readInt(),
            servicePeriod = if (parcel.readInt() == 0) {
                null
            } else {
                ServiceDetailsCodeValueModel.CREATOR.createFromParcel(
                    parcel
                )
            },
            frequency = parcel.readString()!!,
            serviceAttachments = if (parcel.readInt() == 0) null else {
                // The size is read only after a flag of 1, because a null list wrote nothing
                // beyond its 0 flag. It sets both the initial capacity and the number of elements
                // read.
                val size = parcel.readInt()
                ArrayList<AssetAttachment?>(size).apply {
                    repeat(size) {
                        // The class loader of `ServiceDetails` is used to resolve the class name
                        // stored by `writeParcelable` when creating each attachment.
                        add(parcel.readParcelable<AssetAttachment>(ServiceDetails::class.java.classLoader))
                    }
                } as List<AssetAttachment>
            },
            serviceAttachmentsHistory = if (parcel.readInt() == 0) null else {
                // Same layout as `serviceAttachments`: size, then that many parcelables.
                val size = parcel.readInt()
                ArrayList<AssetAttachment?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<AssetAttachment>(ServiceDetails::class.java.classLoader))
                    }
                } as List<AssetAttachment>
            },
            serviceTemplateAttachments = if (parcel.readInt() == 0) null else {
                // Third list, read with the same flag, size and element sequence as the two before
                // it.
                val size = parcel.readInt()
                ArrayList<AssetAttachment?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<AssetAttachment>(ServiceDetails::class.java.classLoader))
                    }
                } as List<AssetAttachment>
            },
            serviceStateHistory = parcel.readString(),
            serviceStatusHistory = parcel.readString(),
            lastRecord = parcel.readInt() != 0,
            source = parcel.readString(),
            notificationNumber = parcel.readInt(),
            notificationPeriod = if (parcel.readInt() == 0) {
                // A 0 flag means nothing else was written for this field, and the read position is
                // left at the end of this object's data.
                null
            } else {
                ServiceDetailsCodeValueModel.CREATOR.createFromParcel(
                    parcel
                )
            }
        )

        /**
         * Required by `Parcelable.Creator` for building typed arrays; every slot starts out null.
         */
        override fun newArray(size: Int): Array<ServiceDetails?> = arrayOfNulls(size)
    }
}
