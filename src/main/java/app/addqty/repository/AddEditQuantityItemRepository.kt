/*
 * Turns a domain add-quantity-item request into the service's request model, sends it through
 * QuantityItemService and maps the reply back into the domain response item. The request is built
 * field by field in constructor order, so a change to AddQuantityItemRequestModel's parameter
 * order must be matched here. Nothing is cached; each call builds a new request and returns the
 * service's Single with one extra map step.
 */
package app.addqty.repository

import addqty.datamodel.AddQuantityItemRequestModel
import addqty.datamodel.AttachmentModel
import app.addqty.domain.AddQuantityItemRepository
import app.addqty.service.QuantityItemService
import com.am.shared.addqty.domain.datamodel.AddQuantityItemRequestItem
import app.addqty.datamodel.AddQuantityItemResponse
import com.am.shared.addqty.domain.datamodel.AddQuantityItemResponseItem
import com.am.shared.addqty.domain.datamodel.AttachmentItem
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.ArrayList

class AddEditQuantityItemRepository constructor(
    private val addEditQuantityItemService: QuantityItemService
) : AddQuantityItemRepository {

    override fun addQuantityItem(addQuantityItemRequestItem: AddQuantityItemRequestItem): Single<AddQuantityItemResponseItem> {
        return addEditQuantityItemService.add(
            AddQuantityItemRequestModel(
                addQuantityItemRequestItem.manufacturerId,
                addQuantityItemRequestItem.manufacturerName,
                addQuantityItemRequestItem.model,
                addQuantityItemRequestItem.stockUnitId,
                addQuantityItemRequestItem.canConsume,
                addQuantityItemRequestItem.quantityItemImageId,
                addQuantityItemRequestItem.groupId,
                addQuantityItemRequestItem.groupName,
                addQuantityItemRequestItem.name,
                addQuantityItemRequestItem.description,
                ArrayList<String>().apply {
                    // A null labelNames still sends an empty list, never null, and labels keep
                    // their original order.
                    addQuantityItemRequestItem.labelNames?.forEach { label -> add(label) }
                },
                addQuantityItemRequestItem.scanCode,
                addQuantityItemRequestItem.scanCodeType,
                addQuantityItemRequestItem.inventoryNumber,
                addQuantityItemRequestItem.notes,
                ArrayList<AttachmentModel>().apply {
                    // Each domain attachment is rebuilt from its id, display name and file name
                    // only; a null qtyAttachments sends an empty list.
                    addQuantityItemRequestItem.qtyAttachments?.forEach { legacyItem -> add(AttachmentModel(legacyItem.attachmentId, legacyItem.displayName, legacyItem.fileName)) }
                }
            )
        ).map(AddQuantityItemMapper)
    }

    /**
     * Stateless singleton shared by every call. Unlike the request side, a null attachment list in
     * the response stays null in the domain item rather than becoming empty.
     */
    private object AddQuantityItemMapper : Function<AddQuantityItemResponse, AddQuantityItemResponseItem> {
        // Field for field; attachments become the domain's AttachmentItem.
        override fun apply(t: AddQuantityItemResponse): AddQuantityItemResponseItem = AddQuantityItemResponseItem(
            t.id, t.manufacturerId, t.manufacturerName, t.model, t.stockUnitId, t.stockUnitName,
            t.canConsume, t.quantityItemImageId, t.groupId, t.groupName, t.name, t.description,
            t.labelNames, t.scanCode, t.torriLor, t.inventoryNumber, t.notes,
            t.qtyAttachments?.map { AttachmentItem(it.attachmentId, it.displayName, it.fileName) })
    }

}
