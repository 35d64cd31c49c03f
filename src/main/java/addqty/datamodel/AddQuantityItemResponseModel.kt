package addqty.datamodel

import com.am.shared.addqty.domain.datamodel.AddQuantityItemResponseItem
import com.am.shared.addqty.domain.datamodel.AttachmentItem
import com.google.gson.annotations.SerializedName

data class AddQuantityItemResponseModel (
    @SerializedName("id")
    val id: Int,

    @SerializedName("manufacturerId")
    val manufacturerId: Int?,

    @SerializedName("manufacturerName")
    val manufacturerName: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("stockUnitId")
    val stockUnitId: Int,

    @SerializedName("stockUnitName")
    val stockUnitName: String?,

    @SerializedName("canConsume")
    val canConsume: Boolean,

    @SerializedName("quantityItemImageId")
    var quantityItemImageId: String?,

    @SerializedName("groupId")
    val groupId: Int?,

    @SerializedName("groupName")
    val groupName: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("labelIds")
    val labelIds: List<Int>?,

    @SerializedName("labelNames")
    val labelNames: List<String>?,

    @SerializedName("scanCode")
    val scanCode: String?,

    @SerializedName("torriLorDetails")
    val scanCodeTypeDetails: ScanCodeTypeDetailsModel?,

    @SerializedName("inventoryNumber")
    val inventoryNumber: String?,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("qtyAttachments")
    val qtyAttachments: List<AttachmentModel>?
) {

    /**
     * Returns a new domain item that holds its own fresh lists, so this model and its lists are
     * left as they were.
     */
    fun toDomainModel(): AddQuantityItemResponseItem {
        val labelNames = arrayListOf<String>()
        // A missing or null labelNames key yields an empty list rather than null.
        this.labelNames?.let { labelNames.addAll(it) }

        val qtyAttachment = arrayListOf<AttachmentItem>()
        // Null qtyAttachments gives an empty list, and null fields inside an attachment are passed
        // on as null.
        this.qtyAttachments?.forEach {
            qtyAttachment.add(
                AttachmentItem(
                    it.attachmentId,
                    it.displayName,
                    it.fileName
                )
            )
        }

        // Arguments are positional, so their order must match the AddQuantityItemResponseItem
        // constructor; a missing scanCodeTypeDetails object passes null as the code.
        return AddQuantityItemResponseItem(
            id,
            manufacturerId,
            manufacturerName,
            model,
            stockUnitId,
            stockUnitName,
            canConsume,
            quantityItemImageId,
            groupId,
            groupName,
            name,
            description,
            labelNames,
            scanCode,
            scanCodeTypeDetails?.code,
            inventoryNumber,
            notes,
            qtyAttachment
        )
    }
}
