/*
 * Turns screen-level models for a quantity item into calls on injected collaborators, and wraps
 * each result as an Rx Single or Completable. Validation runs the two validators at call time and
 * wraps their results with Single.just. Image and document uploads each map the uploader's result
 * into UploadedDocumentDetailModel. fetchItem copies the detail model into an
 * AddQuantityItemRequestItem, sends it through the add-quantity use case, and maps the reply into
 * AddQuantityItemResponse. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package belritra.presentation.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.addqty.datamodel.AddQuantityItemDetailModel
import app.addqty.datamodel.AddQuantityItemResponse
import app.addqty.datamodel.AssetGroupModel
import app.addqty.datamodel.Attachment
import app.addqty.datamodel.UploadedDocumentDetailModel
import app.quantity.validator.MandatoryFieldValidator
import app.quantity.validator.QuantityItemFieldValidator
import app.addqty.domain.AddQuantityItemUseCase
import com.am.shared.addqty.domain.datamodel.AddQuantityItemRequestItem
import com.am.shared.addqty.domain.datamodel.AttachmentItem
import app.assets.errors.ValidationError
import app.assetgroup.datamodel2.AssetGroup
import assetgroup.domain.AssetGroupWriter
import app.document.domain.DocumentUploader
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageBody
import io.reactivex.Single

class AddQuantityItemViewModel(
    private val updateAssetGroupInteractor: AssetGroupWriter,
    private val documentUploadInteractor: DocumentUploader,
    private val mandatoryFieldValidator: MandatoryFieldValidator,
    private val quantityItemFieldValidator: QuantityItemFieldValidator,
    private val addQuantityItemInteractor: AddQuantityItemUseCase
) : QuantityItemRepository {

    /**
     * The validator runs as soon as validate is called, not when the Single is subscribed;
     * Single.just only wraps the finished set.
     */
    override fun validate(addQuantityItemDetailModel: AddQuantityItemDetailModel): Single<Set<ValidationError>> {
        return Single.just(quantityItemFieldValidator.validate(addQuantityItemDetailModel))
    }

    /**
     * Any error from the uploader passes through map unchanged, so subscribers see upload failures
     * directly.
     */
    override fun recognizeImage(bitmap: Bitmap): Single<UploadedDocumentDetailModel> {
        val uploadedDocument = documentUploadInteractor.uploadImage(UploadImageBody(bitmap))
            .map { UploadedDocumentDetailModel(it) }
        return uploadedDocument
    }

    override fun saveItem(assetGroupModel: AssetGroupModel): io.reactivex.Completable {
        // The four fields go to AssetGroup by position: name, id, parent id, then the parent flag.
        val updateAssetGroup = updateAssetGroupInteractor.updateAssetGroup(
            AssetGroup(
                assetGroupModel.groupName,
                assetGroupModel.groupId,
                assetGroupModel.parentId,
                assetGroupModel.isParent
            )
        )
        return updateAssetGroup
    }

    override fun loadImageFromUri(
        context: Context,
        documentUri: Uri
    ): Single<UploadedDocumentDetailModel> {
        // Works like recognizeImage; the context and URI are handed together to the upload body.
        val uploadedDocument = documentUploadInteractor.uploadDocument(UploadDocumentBody(context, documentUri))
            .map { UploadedDocumentDetailModel(it) }
        return uploadedDocument
    }

    override fun fetchItem(addQuantityItemDetailModel: AddQuantityItemDetailModel): Single<AddQuantityItemResponse> {
        // The request is built inside apply while fetchItem runs, before anything subscribes.
        val create = addQuantityItemInteractor.addQuantityItem(AddQuantityItemRequestItem().apply {
            val manufacturer = addQuantityItemDetailModel.quantityItemDetailsModel.manufacturerModel
            // A null manufacturer leaves both request fields at their defaults; a manufacturer
            // with id 0 and name "X" still sends the name "X".
            if (manufacturer != null) {
                // A manufacturer id of 0 is not sent
                if (manufacturer.id != 0) {
                    manufacturerId = manufacturer.id
                }
                manufacturerName = manufacturer.name
            }
            addQuantityItemDetailModel.quantityItemDetailsModel.stockUnit?.let {
                stockUnitId = it.id.toInt()
            }
            addQuantityItemDetailModel.quantityItemDetailsModel.assetGroup?.let {
                groupId = it.groupId
                groupName = it.groupName
            }
            addQuantityItemDetailModel.quantityItemDetailsModel.uploadedImageDetails?.let {
                quantityItemImageId = it.documentId
            }
            model = addQuantityItemDetailModel.quantityItemDetailsModel.model
            canConsume = addQuantityItemDetailModel.quantityItemDetailsModel.canBeConsumed
            name = addQuantityItemDetailModel.quantityItemDetailsModel.assetName
            description = addQuantityItemDetailModel.quantityItemDetailsModel.description
            notes = addQuantityItemDetailModel.notesModel.notes
            // Inside run, this is the identification model, so request fields must be reached
            // through this@apply.
            addQuantityItemDetailModel.identificationDetailModel.run {
                val scanCodeTypeModel = this.scanCodeType
                // Example: code "QR" with a null scan code leaves scanCodeType at its default,
                // while scanCode is still assigned null below.
                if (scanCodeTypeModel != null) {
                    // The scan code type is only sent together with a scan code
                    if (scanCodeTypeModel.code.isNotEmpty()) {
                        if (!this.scanCode.isNullOrEmpty()) {
                            this@apply.scanCodeType = scanCodeTypeModel.code
                        }
                    }
                }
                // The scan code and inventory number are copied even when they are null or empty.
                this@apply.scanCode = this.scanCode
                this@apply.inventoryNumber = this.inventoryNumber
            }
            val labels = addQuantityItemDetailModel.quantityItemDetailsModel.labelList
            val labelNames = arrayListOf<String>()
            // A null or empty label list leaves labelNames at the request default instead of
            // setting an empty list.
            if (labels != null) {
                if (labels.isNotEmpty()) {
                    for (model in labels) {
                        labelNames.add(model.labelName)
                    }
                    this@apply.labelNames = labelNames
                }
            }
            val qtyAttachments = arrayListOf<AttachmentItem>()
            // Every map entry becomes one AttachmentItem; if upload details are missing, its
            // document id and file name are null.
            for (attachmentEntry in addQuantityItemDetailModel.allAttachmentDetails) {
                val attachmentModel = attachmentEntry.value
                AttachmentItem(
                    attachmentModel.uploadedAttachmentDetails?.documentId,
                    attachmentModel.displayName,
                    attachmentModel.uploadedAttachmentDetails?.fileName
                ).run {
                    qtyAttachments.add(this)
                    // The same list is assigned again on each pass, so after the loop the field
                    // holds every attachment; with no entries the field keeps its default.
                    this@apply.qtyAttachments = qtyAttachments
                }
            }
        }).map { addQuantityItemResponseItem ->
            val labelNames = arrayListOf<String>()
            // A null label list in the reply becomes an empty list, so the response never carries
            // a null for labels.
            addQuantityItemResponseItem.labelNames?.forEach {
                labelNames.add(it)
            }
            val attachments = arrayListOf<Attachment>()
            // Null attachments in the reply also become an empty list.
            addQuantityItemResponseItem.qtyAttachments?.forEach { item ->
                attachments.add(
                    Attachment(
                        item.attachmentId,
                        item.displayName,
                        item.fileName
                    )
                )
            }
            // The arguments are positional and must follow the constructor's parameter order.
            val addQuantityItemResponse = AddQuantityItemResponse(
                addQuantityItemResponseItem.id,
                addQuantityItemResponseItem.manufacturerId,
                addQuantityItemResponseItem.manufacturerName,
                addQuantityItemResponseItem.model,
                addQuantityItemResponseItem.stockUnitId,
                addQuantityItemResponseItem.stockUnitName,
                addQuantityItemResponseItem.canConsume,
                addQuantityItemResponseItem.quantityItemImageId,
                addQuantityItemResponseItem.groupId,
                addQuantityItemResponseItem.groupName,
                addQuantityItemResponseItem.name,
                addQuantityItemResponseItem.description,
                labelNames,
                addQuantityItemResponseItem.scanCode,
                addQuantityItemResponseItem.scanCodeType,
                addQuantityItemResponseItem.inventoryNumber,
                addQuantityItemResponseItem.notes,
                attachments
            )
            addQuantityItemResponse
        }
        return create
    }

    /**
     * Uses the mandatory-field validator, not the field validator that validate uses, and also
     * runs it at call time.
     */
    override fun isValid(addQuantityItemDetailModel: AddQuantityItemDetailModel): Single<Boolean> {
        val create = Single.just(
            mandatoryFieldValidator.validate(addQuantityItemDetailModel)
        )
        return create
    }
}
