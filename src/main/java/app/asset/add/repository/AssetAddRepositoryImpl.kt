/*
 * Turns the add-asset form into the backend request model and submits it, and forwards image,
 * upload, user, toggle and group calls to injected interactors. addAsset fills an AddAssetModel
 * one section at a time, strips the images from the caller's form and stores the rest as JSON. It
 * then reports the backend result through two relays instead of failing: error keys go to
 * invalidFieldsRelay and the new asset id goes to counterRelay. These are PublishRelays, so
 * observers must subscribe before the result arrives or they miss it. validateAssetDetails runs
 * the local validators eagerly and returns their merged errors.
 */
package app.asset.add.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import app.addasset.datamodel.AddAssetAttachmentModel
import app.addasset.datamodel.AddAssetModel
import app.addasset.datamodel.FleetAssetModel
import app.addasset.datamodel.LoanedAssetModel
import app.addasset.datamodel.OwnedAssetModel
import app.addasset.datamodel.RentedAssetModel
import h.b.c.b.c.addasset.AddAssetUseCase
import app.assets.errors.ValidationError
import app.asset.status.model.OwnershipType.OwnershipKind
import app.asset.validation.ValidatorSet
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.assetgroup.datamodel2.AssetGroup
import assetgroup.domain.AssetGroupWriter
import app.lanvimex.domain.PositionTrackingUseCase
import app.document.domain.DocumentUploader
import app.document.model.DocumentInfo
import app.extensions.formatIsoDate
import app.upload.body.UploadDocumentBody
import app.upload.body.UploadImageBody
import app.user.domain.UserApi
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.HashSet

internal class AssetAddRepositoryImpl(
    private val addAssetInteractor: AddAssetUseCase,
    private val positionTrackingInteractor: PositionTrackingUseCase,
    private val updateAssetGroupInteractor: AssetGroupWriter,
    private val documentUploadInteractor: DocumentUploader,
    private val userInteractor: UserApi,
    private val getFeatureToggleInteractor: FeatureToggleInteractor,
    private val assetDetailsValidator: ValidatorSet,
    private val gson: Gson
) : AssetAddRepository {
    /**
     * Emits the asset id returned by each successful addAsset; as a PublishRelay it keeps no value
     * for late subscribers.
     */
    private val counterRelay = PublishRelay.create<Int>()
    /**
     * Emits the key set of backend errors from addAsset; observeInvalidFields exposes the relay
     * itself.
     */
    private val invalidFieldsRelay = PublishRelay.create<Set<ValidationError>>()
    /**
     * BehaviorRelay seeded with false, so a new subscriber of observeUploadState receives the
     * latest value at once.
     */
    private val busyStateRelay = BehaviorRelay.createDefault(false)

    /**
     * fetchImage and observePositionTracking forward straight to their interactors with no
     * mapping.
     */
    override fun fetchImage(url: String) = addAssetInteractor.loadBitmap(url)

    override fun observePositionTracking() = positionTrackingInteractor.observePositionTracking()

    override fun observeTenantId(): Single<Int> {
        // The flatMap into Single.just only picks tenantId out of the profile; an error from
        // observeUserProfile still reaches the subscriber.
        return userInteractor.observeUserProfile().flatMap { userProfile -> Single.just(userProfile.tenantId) }
    }

    override fun observeUploadState(): Observable<Boolean> = busyStateRelay

    /**
     * Wraps the context and URI in an upload body and converts the response with
     * UploadedAttachmentMapper; uploadBitmap uses the image upload and UploadedDocumentMapper,
     * which builds a DocumentInfo the same way.
     */
    override fun uploadDocument(context: Context, documentUri: Uri): Single<DocumentInfo> {
        return this.documentUploadInteractor.uploadDocument(UploadDocumentBody(context, documentUri)).map(
            UploadedAttachmentMapper
        )

    }

    override fun uploadBitmap(bitmap: Bitmap): Single<DocumentInfo> {
        return documentUploadInteractor.uploadImage(UploadImageBody(bitmap)).map(UploadedDocumentMapper)
    }

    override fun observeInvalidFields() = invalidFieldsRelay

    /**
     * Despite its name, this returns the AddAsStorageAssetToggle feature toggle, queried in UNIQUE
     * mode across ALL scopes, not a list of groups.
     */
    override fun fetchAssetGroups(): Single<FeatureToggle> {
        return getFeatureToggleInteractor.toggle(
                UxFlowToggle.AddAsStorageAssetToggle,
                FeatureToggleMode.UNIQUE,
                FeatureToggleScope.ALL
        )
    }

    /**
     * AssetGroup is built positionally as name, id, parent id, parent flag, so the argument order
     * must match its constructor.
     */
    override fun updateAssetGroup(assetGroupParcelableItem: AssetGroupParcelableItem): Completable {
        val assetGroup = AssetGroup(
                assetGroupParcelableItem.groupName,
                assetGroupParcelableItem.groupId,
                assetGroupParcelableItem.parentId,
                assetGroupParcelableItem.isParent)

        return updateAssetGroupInteractor.updateAssetGroup(assetGroup)
    }

    /**
     * The apply block runs when addAsset is called, before anything subscribes. Exceptions inside
     * it, such as OwnershipKind.valueOf on an unknown code, are therefore thrown directly. The
     * caller's form is also mutated even if the Completable is never subscribed.
     */
    override fun addAsset(addAssetDetailsModel: AssetForm): Completable =
        addAssetInteractor.addAsset(AddAssetModel().apply {
            // Every asset sent from here carries this fixed category code.
            categoryCode = "UNQAST"

            addAssetDetailsModel.templateDetails?.let {
                it.manufacturer?.let { manufacturer ->
                    manufacturerName = manufacturer.manufacturerName
                    // Id 0 leaves manufacturerId unset while the name is still sent; id 12 sends
                    // "12".
                    if (manufacturer.id != 0) {
                        manufacturerId = manufacturer.id.toString()
                    }
                }

                model = it.model
                // The template costCode can be overwritten later by the matching ownership branch.
                costCode = it.costCode

                // The template description is a fallback; a non-empty item description below
                // replaces it.
                description = it.description
                // rangeId is copied only for a templateId of 0 or below with repeat off;
                // templateId 5, or repeat on, leaves it unset.
                if (it.templateId <= 0 && !addAssetDetailsModel.isRepeatEnabled) {
                    rangeId = it.rangeId
                }

                if (!it.templateImageId.isNullOrEmpty()) {
                    templateImageId = it.templateImageId
                }
            }

            addAssetDetailsModel.addItemAssetDetails?.let { addItemAssetDetails ->
                name = addItemAssetDetails.assetName

                if (!addItemAssetDetails.description.isNullOrEmpty()) {
                    description = addItemAssetDetails.description
                }
                addItemAssetDetails.assetGroup?.let { assetGroup ->
                    groupId = assetGroup.groupId.toLong()
                }
                // An image with a null or empty document id sends its thumbnail bytes as
                // offlineImageData; one with an id sends only assetImageId.
                addItemAssetDetails.uploadedImage?.let { uploadedImage ->
                    if (uploadedImage.documentId.isNullOrEmpty()) {
                        offlineImageData = uploadedImage.thumbnailBytes
                    } else {
                        assetImageId = uploadedImage.documentId
                    }
                }
                statusCode = addItemAssetDetails.assetStatus.statusCode
                // A null or empty label list leaves labelNames unset rather than sending an empty
                // list.
                addItemAssetDetails.labelList?.let { labelList ->
                    if (labelList.isNotEmpty()) {
                        val labelNames = labelList.map { label -> label.labelName }
                        this.labelNames = labelNames
                    }
                }
            }

            addAssetDetailsModel.identificationDetails?.let {
                // scanCodeType is sent only alongside a non-empty scan code, while scanCode itself
                // is copied even when empty or null.
                if (it.scanCodeType != null && !TextUtils.isEmpty(it.scanCode)) {
                    scanCodeType = it.scanCodeType.scanCodeTypeResponseCode
                }
                scanCode = it.scanCode
                inventoryNumberTypeCode = it.inventoryNoType
                inventoryNumber = it.inventoryNo
                serialNumber = it.serialNo
                materialNumber = it.materialNumber
                originEquipmentNumber = it.originEquipmentNumber
                previousSerialNumber = it.previousSerialNumber
            }

            addAssetDetailsModel.locationDetails?.let {
                // Location item ids are widened to Long; a missing location leaves its id unset.
                if (it.defaultLocation != null) {
                    defaultLocationId = it.defaultLocation.itemId.toLong()
                }
                if (it.currentLocation != null) {
                    currentLocationId = it.currentLocation.itemId.toLong()
                }
                storageLocation = it.storageLocation
            }

            addAssetDetailsModel.notes?.let {
                notes = it.notes
            }

            addAssetDetailsModel.ownershipDetails?.let { ownershipDetailsModel ->
                ownershipDetailsModel.ownershipType?.let { ownershipType ->
                    val ownershipKind = OwnershipKind.valueOf(ownershipType.ownershipTypeCode)
                    ownerShipType = ownershipType.ownershipTypeCode
                    // Each branch sets replacementCost, its own ownership model and costCode,
                    // replacing the template costCode; if that branch's details are null, none of
                    // these is set.
                    when (ownershipKind) {
                        OwnershipKind.OWNED -> ownershipDetailsModel.ownedOwnership?.let { ownedOwnership ->
                            val ownedAssetModel = OwnedAssetModel(
                                formatDate(ownedOwnership.purchaseDate),
                                ownedOwnership.purchasePrice,
                                ownedOwnership.purchaseCost,
                                formatDate(ownedOwnership.warrantyExpDate),
                                ownedOwnership.vendor,
                                ownedOwnership.purchaseCurrency?.code,
                                ownedOwnership.purchaseOrderNo
                            )
                            // For owned assets the purchase cost is also sent as the replacement
                            // cost.
                            replacementCost = ownedOwnership.purchaseCost
                            this.ownedAssetModel = ownedAssetModel
                            costCode = ownedOwnership.costCode
                        }
                        OwnershipKind.RENT -> ownershipDetailsModel.rentedOwnership?.let { rentedOwnership ->
                            val rentedAssetModel = RentedAssetModel(
                                rentedOwnership.replacementCost,
                                formatDate(rentedOwnership.rentalStartDate),
                                formatDate(rentedOwnership.rentalReturnDate),
                                rentedOwnership.rentalToolClaim
                            )
                            this.replacementCost = rentedOwnership.replacementCost
                            this.rentedAssetModel = rentedAssetModel
                            this.costCode = rentedOwnership.rentalCostCode
                        }
                        OwnershipKind.FLEET -> ownershipDetailsModel.fleetOwnership?.let { fleetOwnership ->
                            val fleetAssetModel = FleetAssetModel(
                                formatDate(fleetOwnership.deliveryDate),
                                formatDate(fleetOwnership.exchangeWarrantyDate),
                                fleetOwnership.orgRefNo,
                                fleetOwnership.inventoryNo,
                                fleetOwnership.replacementCost,
                                fleetOwnership.monthlyRate,
                                fleetOwnership.currency?.code,
                                fleetOwnership.purchaseOrderNo,
                                fleetOwnership.costCenter,
                                fleetOwnership.isLoanToolClaim,
                                fleetOwnership.isTheftInsurance
                            )
                            replacementCost = fleetOwnership.replacementCost
                            this.fleetAssetModel = fleetAssetModel
                            costCode = fleetOwnership.costCode
                        }
                        OwnershipKind.LOAN -> ownershipDetailsModel.loanOwnership?.let { loanOwnership ->
                            val loanedAssetModel = LoanedAssetModel(
                                formatDate(loanOwnership.startDate),
                                formatDate(loanOwnership.endDate),
                                loanOwnership.replacementCost
                            )
                            replacementCost = loanOwnership.replacementCost
                            this.loanedAssetModel = loanedAssetModel
                            costCode = loanOwnership.costCode
                        }
                    }
                }
            }

            addAssetDetailsModel.responsibleWorker?.let {
                // The inventoryWorker id becomes ownerId and the responsibleWorker id becomes
                // responsibleEmployeeId; either can be present without the other.
                it.inventoryWorker?.let { ownerId = it.id.toLong() }
                it.responsibleWorker?.let { responsibleEmployeeId = it.id.toLong() }
            }

            //build asset attachment list
            val assetImagesMap = addAssetDetailsModel.assetImages
            // Only images that have an uploadedImage become attachments, each carrying document
            // id, caption and file name; the map keys are ignored.
            val assetAttachments = mutableListOf<AddAssetAttachmentModel>()
            assetImagesMap.forEach {
                val assetPhotoItem = it.value
                assetPhotoItem.uploadedImage?.let { uploadedAttachmentDetails ->
                    assetAttachments.add(
                            AddAssetAttachmentModel(
                                    uploadedAttachmentDetails.documentId,
                                    assetPhotoItem.caption,
                                    uploadedAttachmentDetails.fileName
                            )
                    )
                }
                // Assigned inside the loop, so an empty image map leaves assetAttachments as
                // AddAssetModel already holds it.
                this.assetAttachments = assetAttachments
            }

            addAssetDetailsModel.aucDetails?.let {
                // Both AUC fields are optional and sent only when present; the date goes out as an
                // ISO string through formatDate.
                if (it.auctionDate != null) {
                    assetUsageConditionDate = formatDate(it.auctionDate!!)
                }
                if (it.auctionState != null) {
                    usageStateCode = it.auctionState?.aucCode
                }
            }

            // The asset type is sent as its toString form.
            assetTypeCode = addAssetDetailsModel.assetType.toString()
            addAssetDetailsModel.assetCatalog?.let {
                integratedAsset = it.integratedAsset
                // isSapAsset receives the same integratedAsset value.
                isSapAsset = addAssetDetailsModel.assetCatalog!!.integratedAsset
            }

            // remove attachments and offline image data before serialisation
            val customGson = gson

            // This must stay after the attachment list is built above, because it empties
            // assetImages on the caller's own form. The thumbnail bytes, document URI and template
            // image id are nulled so that the JSON below leaves them out.
            addAssetDetailsModel.assetImages.clear()
            if (addAssetDetailsModel.addItemAssetDetails.uploadedImage != null) {
                addAssetDetailsModel.addItemAssetDetails.uploadedImage.thumbnailBytes = null
                addAssetDetailsModel.addItemAssetDetails.uploadedImage.documentUri = null
            }
            addAssetDetailsModel.templateDetails.templateImageId = null

            // The stripped form is stored on the request as JSON in resubmitAddAssetJson.
            resubmitAddAssetJson = customGson.toJson(addAssetDetailsModel)
        }).flatMapCompletable { addAssetResult ->
            val errors = addAssetResult.errors
            // Backend errors do not fail the Completable: non-null errors publish their keys,
            // otherwise the new asset id goes to the counter relay, and the Completable completes
            // in both cases.
            if (errors != null) {
                invalidFieldsRelay.accept(errors.keys)
            } else {
                counterRelay.accept(addAssetResult.assetId)
            }
            Completable.complete()
        }

    override fun observeCounter() = counterRelay

    /**
     * Validators run synchronously when this is called, not on subscription. Collecting into a
     * HashSet merges an error reported by two validators into one entry, and an empty set means
     * every section passed.
     */
    override fun validateAssetDetails(addAssetDetailsModel: AssetForm): Single<Set<ValidationError>> {
        val validationErrors = HashSet<ValidationError>()

        validationErrors.addAll(
            assetDetailsValidator.manufacturerModelValidator.validate(addAssetDetailsModel.templateDetails)
        )
        validationErrors.addAll(
            assetDetailsValidator.nameValidator.validate(addAssetDetailsModel.addItemAssetDetails)
        )
        validationErrors.addAll(
            assetDetailsValidator.scanCodeValidator.validate(addAssetDetailsModel.identificationDetails)
        )
        validationErrors.addAll(
            assetDetailsValidator.emptyValidator.validate(addAssetDetailsModel.locationDetails)
        )
        validationErrors.addAll(
            assetDetailsValidator.identifierValidator.validate(addAssetDetailsModel.ownershipDetails)
        )
        validationErrors.addAll(
            assetDetailsValidator.notesValidator.validate(addAssetDetailsModel.notes)
        )

        return Single.just(validationErrors)
    }

    /**
     * Null stays null; any other date goes through formatIsoDate with a null second argument.
     */
    private fun formatDate(date: Date?): String? = date?.let { formatIsoDate(it, null) }

    /**
     * Returns false as soon as any item has a non-empty remoteUrl; an empty map, or one whose
     * remoteUrls are all null or empty, gives true.
     */
    override fun areAttachmentsValid(attachmentMap: Map<String, AssetPhotoItem>): Boolean {
        for ((_, value) in attachmentMap) {
            if (!TextUtils.isEmpty(value.remoteUrl)) {
                return false
            }
        }
        return true
    }
}
