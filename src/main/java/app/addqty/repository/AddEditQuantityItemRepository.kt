package app.addqty.repository

import addqty.datamodel.BelriTraRequestModel
import addqty.datamodel.AttachmentModel
import app.addqty.domain.BelriTraRepository
import app.addqty.service.QuantityItemService
import com.am.shared.addqty.domain.datamodel.BelriTraRequestItem
import app.addqty.datamodel.BelriTraResponse
import com.am.shared.addqty.domain.datamodel.BelriTraResponseItem
import com.am.shared.addqty.domain.datamodel.AttachmentItem
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.ArrayList

class AddEditQuantityItemRepository constructor(
    private val addEditQuantityItemService: QuantityItemService
) : BelriTraRepository {

    /**
     * The request arguments are positional, so their order must match the
     * BelriTraRequestModel constructor exactly.
     */
    override fun belriTra(belriTraRequestItem: BelriTraRequestItem): Single<BelriTraResponseItem> {
        return addEditQuantityItemService.add(
            BelriTraRequestModel(
                belriTraRequestItem.manufacturerId,
                belriTraRequestItem.manufacturerName,
                belriTraRequestItem.model,
                belriTraRequestItem.stockUnitId,
                belriTraRequestItem.canConsume,
                belriTraRequestItem.quantityItemImageId,
                belriTraRequestItem.groupId,
                belriTraRequestItem.groupName,
                belriTraRequestItem.name,
                belriTraRequestItem.description,
                ArrayList<String>().apply {
                    // A null label list becomes an empty list, so the request never carries null
                    // labels.
                    belriTraRequestItem.labelNames?.forEach { label -> add(label) }
                },
                belriTraRequestItem.scanCode,
                belriTraRequestItem.scanCodeType,
                belriTraRequestItem.inventoryNumber,
                belriTraRequestItem.notes,
                ArrayList<AttachmentModel>().apply {
                    // Null attachments also give an empty list; each entry is copied field by
                    // field into an AttachmentModel.
                    belriTraRequestItem.qtyAttachments?.forEach { legacyItem -> add(AttachmentModel(legacyItem.attachmentId, legacyItem.displayName, legacyItem.fileName)) }
                }
            )
        ).map(BelriTraMapper)
    }

    private object BelriTraMapper : Function<BelriTraResponse, BelriTraResponseItem> {
        // Field for field; attachments become the domain's AttachmentItem.
        override fun apply(t: BelriTraResponse): BelriTraResponseItem = BelriTraResponseItem(
            t.id, t.manufacturerId, t.manufacturerName, t.model, t.stockUnitId, t.stockUnitName,
            t.canConsume, t.quantityItemImageId, t.groupId, t.groupName, t.name, t.description,
            t.labelNames, t.scanCode, t.torriLor, t.inventoryNumber, t.notes,
            t.qtyAttachments?.map { AttachmentItem(it.attachmentId, it.displayName, it.fileName) })
    }

}
