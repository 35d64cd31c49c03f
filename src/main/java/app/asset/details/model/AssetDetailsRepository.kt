/*
 * Adapts several domain interactors into the asset details repository. Plain lookups go straight
 * to the attachment source, while status lists, battery data, transfer history and the layout
 * choice are reshaped into parcelable or screen types. Most results are RxJava Singles, and
 * several paths recover from errors with local defaults. A NotFoundException on the status list
 * yields a fixed list built from string resources, battery loading falls back to
 * FallbackBatteryInfo, and the layout choice falls back to ASSET through AssetFallbackMapper.
 * Feature toggles decide the battery flow, the layout type and two flags passed on raw, while
 * getSections derives the section list from an already loaded AssetDetails without any I/O.
 */
package app.asset.details.model

import android.content.Context
import android.text.TextUtils
import app.asset.status.model.AssetStatusParcelableItem
import asset.details.transfer.AssetTransferEntity
import asset.details.transfer.AssetTransferHistoryItem
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.ScannedItem
import asset.details.transfer.UpdateAssetEntity
import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import app.asset.domain.AssetService
import app.asset.domain.AssetStatusUseCase
import app.asset.datamodel2.EditAssetStatus
import app.asset.mapper.AttachmentSource
import app.asset.enums.AssetStatus
import app.asset.type.AssetType
import app.contactus.domain.ContactUsDomainRepository
import app.document.di.FeatureToggleDefaults
import app.exceptions.NotFoundException
import app.extensions.formatDate
import app.model.asset.AssetDetails
import warrantyexchange.datamodel.BatteryStatus
import app.transfer.model.TransferHistoryDetail
import app.transfer.history.AssetTransferHistoryContract
import com.landalia.mobile.ontrack3.R
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Observable
import io.reactivex.Single
import tools.features.presentation.DDIdentifier
import warrantyexchange.domain.WarrantyExchangeUseCase
import java.util.ArrayList

/**
 * context is read only for the labels of the fallback status list, and ddIdentifier only for the
 * tool layout check in loadServiceSummary.
 */
class AssetDetailsRepository constructor(
    private val assetDetailsInteractor: AttachmentSource,
    private val getFeatureToggleInteractor: FeatureToggleInteractor,
    private val assetInteractor: AssetService,
    private val assetStatusInteractor: AssetStatusUseCase,
    private val assetTransferHistoryInteractor: AssetTransferHistoryContract,
    private val warrantyExchangeInteractor: WarrantyExchangeUseCase,
    private val contactUsInteractor: ContactUsDomainRepository, private val context: Context,
    private val ddIdentifier: DDIdentifier
) : AssetDetailsRepositoryContract {
    /**
     * Passes both numbers straight to searchAttachments, the same lookup updateAssetFromItem
     * starts from.
     */
    override fun findAssetBySerialAndMaterial(
        serialNo: String,
        materialNo: String
    ) = assetDetailsInteractor.searchAttachments(serialNo, materialNo)

    /**
     * Wraps the interactor's list in a new Single so that one kind of failure can be turned into a
     * success. Each status code and value pair becomes one AssetStatusParcelableItem, kept in the
     * order received.
     */
    override fun loadAssetStatusList(): Single<List<AssetStatusParcelableItem>> =
        Single.create { emitter ->
            assetStatusInteractor.getAssetStatusList().subscribe({ assetStatusList ->
                val items = ArrayList<AssetStatusParcelableItem>()
                for (item in assetStatusList) {
                    items.add(
                        AssetStatusParcelableItem(
                            item.assetStatusCode,
                            item.assetStatusValue
                        )
                    )
                }
                // An empty list from the interactor succeeds as an empty list; only a
                // NotFoundException triggers the local list.
                emitter.onSuccess(items)
            }, { throwable ->
                // No status list available: fall back to the locally defined statuses
                if (throwable is NotFoundException) {
                    // Six fixed entries in this order: BRK, DISPOSED, INREP, LSTORSTOL, OPR, RETR.
                    // Codes come from the enum names and labels from string resources, and any
                    // other error is passed on unchanged.
                    val items: MutableList<AssetStatusParcelableItem> =
                        ArrayList<AssetStatusParcelableItem>()
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.BRK.name,
                            context.getString(R.string.asset_status_value_break)
                        )
                    )
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.DISPOSED.name,
                            context.getString(R.string.asset_status_value_disposed)
                        )
                    )
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.INREP.name,
                            context.getString(R.string.asset_status_value_in_repair)
                        )
                    )
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.LSTORSTOL.name,
                            context.getString(R.string.asset_status_value_lost_or_stolen)
                        )
                    )
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.OPR.name,
                            context.getString(R.string.asset_status_value_operational)
                        )
                    )
                    items.add(
                        AssetStatusParcelableItem(
                            AssetStatus.RETR.name,
                            context.getString(R.string.asset_status_value_retired)
                        )
                    )
                    emitter.onSuccess(items)
                } else emitter.onError(throwable)
            })
        }

    override fun loadAssetBySerial(scanCode: String) =
        assetDetailsInteractor.findAttachment(scanCode)

    override fun loadAssetById(assetId: Int) =
        assetDetailsInteractor.loadAttachmentPage(assetId)

    /**
     * Looks the battery up by its serial and material numbers, then reads SbeToggle in the scope
     * chosen from assetActive. The resulting flag and the asset go to BatteryInfoLoader, which
     * also gets the warranty exchange and contact-us interactors plus the scanned battery.
     * onErrorReturn covers only the toggle and loader steps, so a failure in the first lookup
     * still fails the returned Single.
     */
    override fun updateAssetFromItem(batteryData: ScannedItem.NCPBattery): Single<AssetDetails> =
        assetDetailsInteractor.searchAttachments(
            batteryData.serialNo,
            batteryData.materialNo
        ).flatMap { assetDetails ->
            val isInLandaliaItegration: Boolean = assetDetails.assetActive

            // Chooses the toggle scope from whether the asset is Landalia-integrated, so each group
            // can switch the flow on separately.
            getFeatureToggleInteractor.toggle(
                UxFlowToggle.SbeToggle,
                FeatureToggleMode.UNIQUE,
                if (isInLandaliaItegration) FeatureToggleScope.LANDALIA
                else FeatureToggleScope.NON_LANDALIA
            )
                .flatMap {
                    // Only INCLUDE gives true; every other toggle value gives false.
                    if (it == FeatureToggle.INCLUDE) Single.just(true)
                    else Single.just(false)
                }
                .flatMap(BatteryInfoLoader(BatteryDataContext(warrantyExchangeInteractor, contactUsInteractor, batteryData), assetDetails))
                .onErrorReturn(
                    FallbackBatteryInfo(assetDetails)
                )
        }

    /**
     * Copies each field of UpdateAssetEntity one to one into EditAssetStatus and hands it to
     * assetInteractor.deleteAsset; the return type is whatever that call returns.
     */
    override fun submitRequest(updateAssetEntity: UpdateAssetEntity) =
        assetInteractor.deleteAsset(
            EditAssetStatus(
                assetId = updateAssetEntity.assetId,
                assetImageId = updateAssetEntity.assetImageId,
                statusCode = updateAssetEntity.statusCode,
                groupId = updateAssetEntity.groupId,
                groupName = updateAssetEntity.groupName,
                scanCodeType = updateAssetEntity.scanCodeType,
                scanCode = updateAssetEntity.scanCode,
                inventoryNumber = updateAssetEntity.inventoryNumber,
                serialNumber = updateAssetEntity.serialNumber,
                name = updateAssetEntity.name,
                description = updateAssetEntity.description,
                notes = updateAssetEntity.notes,
                assetType = updateAssetEntity.assetType
            )
        )

    /**
     * The list order follows the add calls. Image, basic details, location, responsible worker,
     * both service counts and ownership are always added, and the rest depend on the model. For
     * example, a STORAGE asset with no warranty status, zero parent count, no transfer or gateway,
     * no attachments, no notes and no header gives IMAGE, BASIC_DETAILS, STORAGE_CHILD_LINK,
     * LOCATION_DETAILS, RESPONSIBLE_WORKER_DETAILS, OPEN_SERVICE_COUNT, HISTORY_SERVICE_COUNT,
     * OWNERSHIP_DETAILS.
     */
    override fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection> =
        ArrayList<AssetDetailSection>().apply {
            add(AssetDetailSection.SECTION_IMAGE)
            add(AssetDetailSection.SECTION_BASIC_DETAILS)
            // Needs a warranty status that is present and not BATTERY_OK; a null status hides the
            // section.
            if (
                assetDetailsModel.warrantyStatus != null &&
                assetDetailsModel.warrantyStatus?.status != BatteryStatus.BATTERY_OK
            ) {
                add(AssetDetailSection.SECTION_NCP_BATTERY_STATUS)
            }

            if (assetDetailsModel.assetType == AssetType.STORAGE) {
                add(AssetDetailSection.SECTION_STORAGE_CHILD_LINK)
            }

            // A parent count of zero or less hides the parent link.
            if (assetDetailsModel.storageParentCount > 0) {
                add(AssetDetailSection.SECTION_STORAGE_PARENT_LINK)
            }

            add(AssetDetailSection.SECTION_LOCATION_DETAILS)
            add(AssetDetailSection.SECTION_RESPONSIBLE_WORKER_DETAILS)

            if (assetDetailsModel.transferDetails !=null) {
                add(AssetDetailSection.SECTION_TRANSFER)
            }

            if (assetDetailsModel.gatewayDetails !=null) {
                add(AssetDetailSection.SECTION_GATEWAY)
            }

            add(AssetDetailSection.SECTION_OPEN_SERVICE_COUNT)
            add(AssetDetailSection.SECTION_HISTORY_SERVICE_COUNT)

            if (assetDetailsModel.templateAttachments.size > 0) {
                add(AssetDetailSection.SECTION_ATTACHMENTS)
            }

            // TextUtils.isEmpty counts null as empty, so a null notes object or null text hides
            // the section just as an empty string does.
            if (!TextUtils.isEmpty(assetDetailsModel.notes?.notes)) {
                add(AssetDetailSection.SECTION_NOTES)
            }
            add(AssetDetailSection.SECTION_OWNERSHIP_DETAILS)
            // Needs both a non-empty model and a non-empty manufacturer name. A null header or
            // manufacturer makes the ?. chain null, and null fails the == true test.
            if (!TextUtils.isEmpty(assetDetailsModel.header?.model) && assetDetailsModel.header?.manufacturer?.manufacturerName?.isNotEmpty() == true) {
                add(AssetDetailSection.SECTION_TEMPLATE)
            }

        }


    /**
     * Reads EditAssetOverflowMenuToggle once, across all scopes, and returns the raw toggle value.
     */
    override fun loadCertificationStatus(): Single<FeatureToggle> =
        getFeatureToggleInteractor.toggle(
            scope = FeatureToggleScope.ALL,
            mode = FeatureToggleMode.UNIQUE,
            toggle = UxFlowToggle.EditAssetOverflowMenuToggle
        )

    /**
     * Loads the history page at transferHistoryIndex and maps it with the converter below; errors
     * pass through unchanged.
     */
    override fun loadTransferHistory(
        assetId: Int,
        transferHistoryIndex: Int
    ): Single<ParcelableAssetTransferHistoryItemList> {
        return assetTransferHistoryInteractor.loadHistory(assetId, transferHistoryIndex)
            .map(::convertAssetTransferHistoriesToTransferHistoriesItem)
    }

    private
    /**
     * Each entry becomes one item with its date run through formatDate. Worker, location and
     * transfer-by details become id and name AssetTransferEntity pairs, and both view flags start
     * false. Storage asset details are optional: a null stays null, and a null name becomes an
     * empty string. totalRecords and message are copied across unchanged.
     */
    fun convertAssetTransferHistoriesToTransferHistoriesItem(assetTransferHistory: TransferHistoryDetail): ParcelableAssetTransferHistoryItemList {
        val transferHistoryList = assetTransferHistory.transferHistoryList.map {
            AssetTransferHistoryItem(
                transferId = it.transferId,
                transferDate = it.transferDate.formatDate(),
                applicationType = it.applicationType,
                transferType = it.transferType,
                notes = it.notes,
                taskCode =it.taskCode,
                toWorkerDetails = AssetTransferEntity(it.toWorkerDetails.id, it.toWorkerDetails.name),
                fromWorkerDetails = AssetTransferEntity(it.fromWorkerDetails.id, it.fromWorkerDetails.name),
                toLocationDetails = AssetTransferEntity(
                    it.toLocationDetails.locationId,
                    it.toLocationDetails.locationName
                ),
                fromLocationDetails = AssetTransferEntity(
                    it.fromLocationDetails.locationId,
                    it.fromLocationDetails.locationName
                ),
                transferByDetails = AssetTransferEntity(it.transferByDetails.id, it.transferByDetails.name),
                toStorageAssetDetails = it.toStorageAssetDetails?.let { detail -> AssetTransferEntity(detail.id, detail.name?:"") },
                fromStorageAssetDetails = it.fromStorageAssetDetails?.let { detail -> AssetTransferEntity(detail.id, detail.name?:"") },
                isShowingMore = false,
                isExpanded = false
            )
        }
        return ParcelableAssetTransferHistoryItemList(
            transferHistoryList,
            assetTransferHistory.totalRecords,
            assetTransferHistory.message
        )
    }

    /**
     * Reads LimitedEditAssetDetailsToggle once, like loadCertificationStatus, but as an Observable
     * that emits the single value and then completes.
     */
    override fun observeInclusionStatus(): Observable<FeatureToggle> = getFeatureToggleInteractor.toggle(
        scope = FeatureToggleScope.ALL,
        mode = FeatureToggleMode.UNIQUE,
        toggle = UxFlowToggle.LimitedEditAssetDetailsToggle
    ).toObservable()

    /**
     * Reads AssetDetailsWithTabToggle through FeatureToggleDefaults.toggleOrDefault, and any value
     * but INCLUDE yields ASSET. With INCLUDE, the category's material number is parsed as an Int,
     * and a null or non-numeric value becomes -1 before isKnownId; for example, "12a" gives -1.
     * Any error in the chain resumes with ASSET through AssetFallbackMapper.
     */
    override fun loadServiceSummary(assetDetailsModelParcelableItem: AssetDetails) : Single<AssetDetailsLayoutType> {
        return FeatureToggleDefaults.toggleOrDefault(getFeatureToggleInteractor, UxFlowToggle.AssetDetailsWithTabToggle)
            .flatMap {
                if (it == FeatureToggle.INCLUDE) {
                   // Known material numbers get the tool layout
                   when (ddIdentifier.isKnownId(assetDetailsModelParcelableItem.category.materialNumber?.toIntOrNull() ?: -1)) {
                       true -> return@flatMap Single.just(AssetDetailsLayoutType.TOOL_ASSET)
                       false -> return@flatMap Single.just(AssetDetailsLayoutType.ASSET)
                   }
                }
                else{
                    return@flatMap Single.just(AssetDetailsLayoutType.ASSET)
                }
            }
            .onErrorResumeNext(AssetFallbackMapper)
    }

}
