package app.addqty.datamodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A collection of all data of a quantity item
 * @property identificationDetailModel The model containing all identification data
 * @property quantityItemDetailsModel The model containing all quantity item data
 * @property notesModel The model containing the notes
 * @property allAttachmentDetails All attachments that are currently attached to this quantity item model
 */
data class AddQuantityItemDetailModel(
        val identificationDetailModel: IdentificationDetailModel = IdentificationDetailModel(),
        val quantityItemDetailsModel: QuantityItemDetailsModel = QuantityItemDetailsModel(),
        val notesModel: NotesModel = NotesModel(),
        val allAttachmentDetails: MutableMap<String, AttachmentDetailModel> = mutableMapOf()): Parcelable {

    /**
     * Write order must match DetailModelCreator.createFromParcel exactly: identification, quantity
     * item, notes, then the attachment count followed by each key and attachment.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            //Each submodel is written by itself so that its own CREATOR can read it back
            identificationDetailModel.writeToParcel(this, 0)
            quantityItemDetailsModel.writeToParcel(this, 0)
            notesModel.writeToParcel(this, 0)
            // The count tells the reader how many key/attachment pairs follow; an empty map writes
            // just 0.
            writeInt(allAttachmentDetails.size)
            allAttachmentDetails.forEach { (k, v) ->
                writeString(k)
                v.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates an instance of this class from a given parcel
     */
    class DetailModelCreator : Parcelable.Creator<AddQuantityItemDetailModel> {

        override fun createFromParcel(source: Parcel): AddQuantityItemDetailModel {
            return source.run {
                val identificationModel = IdentificationDetailModel.CREATOR.createFromParcel(this)
                val quantityItemDetailsModel = QuantityItemDetailsModel.CREATOR.createFromParcel(this)
                val notesModel = NotesModel.CREATOR.createFromParcel(this)
                val size = readInt()
                // LinkedHashMap keeps the attachments in the order they are read from the parcel.
                val attachmentDetails: MutableMap<String, AttachmentDetailModel> = LinkedHashMap(size)
                for (i in 0 until size) {
                    attachmentDetails[readString()!!] = AttachmentDetailModel.CREATOR.createFromParcel(this)
                }

                AddQuantityItemDetailModel(identificationModel, quantityItemDetailsModel, notesModel, attachmentDetails)
            }
        }

        override fun newArray(size: Int): Array<AddQuantityItemDetailModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = DetailModelCreator()
    }

}
