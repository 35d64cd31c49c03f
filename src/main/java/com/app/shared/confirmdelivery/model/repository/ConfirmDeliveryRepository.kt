/*
 * Adapts a ConfirmDeliveryGateway to the domain repository contract by turning gateway responses
 * into domain models and domain models into gateway requests. fetchDetails converts a details
 * response inside Single.map, keeping only asset entries whose entity transfer status code equals
 * the INTRAN constant name. fetchAssets maps the list response through one shared mapper object.
 * submitConfirmDelivery builds its request before calling the gateway. The helpers createLocation
 * and createEntity build the code/value and id/name pairs used throughout, and every step sets
 * entries in JaCoCo probe arrays held in the companion object.
 */
package com.app.shared.confirmdelivery.model.repository

import app.confirmdelivery.domain.ConfirmDeliveryRepository as ConfirmDeliveryRepositoryContract
import app.confirmdelivery.datamodel2.AssetKind
import app.confirmdelivery.datamodel2.CodeValueModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryListModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.IdNameModel as IdLabel
import app.confirmdelivery.datamodel2.InBoundTransferList
import app.confirmdelivery.datamodel2.ToWorkerDetailsModel
import app.confirmdelivery.datamodel2.TransferAssetDetailModel
import quantityitem.datamodel.AllocationStatus as TransferType
import app.confirmdelivery.service.ConfirmDeliveryGateway
import app.confirmdelivery.datamodel3.ConfirmDeliveryDetailsResponse
import app.confirmdelivery.datamodel3.ConfirmDeliveryRequest
import app.confirmdelivery.datamodel3.InBoundTransferListResponseModel
import app.confirmdelivery.datamodel3.TransferAssetDetail
import app.confirmdelivery.datamodel3.TransferredEntity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.Single

class ConfirmDeliveryRepository constructor(private val confirmDeliveryService: ConfirmDeliveryGateway) :
	ConfirmDeliveryRepositoryContract {
	/**
	 * Each probe array comes from Offline.getProbes with a class id, a class name and a probe
	 * count. Every index written below must stay under that count (88 here, 4 for the details
	 * mapping, 5 for the list mapper), or the write throws ArrayIndexOutOfBoundsException.
	 */
	companion object {
        // Coverage probe flags of this class
        @JvmField
        internal var repositoryCoverageFlags: BooleanArray = Offline.getProbes(
            491_331_058_364_766_001,
            "com/am/shared/confirmdelivery/model/repository/ConfirmDeliveryRepository",
            88
        )

		// Coverage probe flags of the details mapping function
		@JvmField
		internal var detailsCoverageFlags: BooleanArray = Offline.getProbes(
			7_557_709_045_430_538_050,
			"com/am/shared/confirmdelivery/model/repository/ConfirmDeliveryRepository\$getDetails\$1",
			4
		)
    }

	/**
	 * Marks the constructor probes; runs once per repository instance.
	 */
	init {
		repositoryCoverageFlags[85] = true
		repositoryCoverageFlags[86] = true
	}

    /**
     * Description : Maps the [InBoundTransferListResponseModel] to [InBoundTransferList].
     */
    private object InBoundTransferListMapper : io.reactivex.functions.Function<Any, InBoundTransferList> {

		// Coverage probe flags of this mapper
		private var mapperCoverageFlags: BooleanArray = Offline.getProbes(
			7_925_538_435_859_596_203,
			"com/am/shared/confirmdelivery/model/repository/ConfirmDeliveryRepository\$getInBoundTransferList\$1",
			5
		)

        /**
         * Runs once, when the singleton mapper is first used.
         */
        init {
			mapperCoverageFlags[3] = true
			mapperCoverageFlags[4] = true
        }

        /**
         * Casts the untyped item to InBoundTransferListResponseModel and wraps it. Any other type
         * throws ClassCastException, which Single.map turns into an error signal on the returned
         * Single.
         */
        override fun apply(it: Any): InBoundTransferList {
			mapperCoverageFlags[1] = true
			val inBoundTransferList = InBoundTransferList(it as InBoundTransferListResponseModel)
			mapperCoverageFlags[2] = true
			mapperCoverageFlags[0] = true
			return inBoundTransferList
        }
    }

	/**
	 * Returns the gateway's Single with a mapping attached. The conversion below runs only when
	 * that Single emits a response, and any exception it throws becomes the Single's error instead
	 * of a value.
	 */
	override fun fetchDetails(id: Int): Single<ConfirmDeliveryDetailsModel> {
		val singleZ = confirmDeliveryService.getDetails(id)
		repositoryCoverageFlags[2] = true
		// Creation of the mapping function
		detailsCoverageFlags[3] = true
		return singleZ.map { confirmDeliveryDetailsResponse: Any ->
			detailsCoverageFlags[1] = true
			repositoryCoverageFlags[6] = true
			// The lambda takes Any, so this cast checks the response type at run time; the smart
			// cast then lets the later reads use the response type directly.
			val transferId = (confirmDeliveryDetailsResponse as ConfirmDeliveryDetailsResponse).transferId
			val transferDate = confirmDeliveryDetailsResponse.transferDate
			val notes = confirmDeliveryDetailsResponse.notes
			val transferSubmittedDate: String? = confirmDeliveryDetailsResponse.transferSubmittedDate
			repositoryCoverageFlags[7] = true
			val transferType = confirmDeliveryDetailsResponse.transferType
			// A missing transfer type gives a null model. A present one with a null code or value
			// still produces a model, with empty strings in place of the nulls (see
			// createLocation).
			val transferTypeModel: CodeValueModel? = if (transferType != null) {
				repositoryCoverageFlags[8] = true
				createLocation(transferType.code, transferType.value).also {
					repositoryCoverageFlags[9] = true
				}
			} else {
				repositoryCoverageFlags[10] = true
				null
			}
			val transferStatus = confirmDeliveryDetailsResponse.transferStatus
			val transferStatusModel: CodeValueModel? = if (transferStatus != null) {
				repositoryCoverageFlags[11] = true
				createLocation(transferStatus.code, transferStatus.value).also {
					repositoryCoverageFlags[12] = true
				}
			} else {
				repositoryCoverageFlags[13] = true
				null
			}
			val transferByDetails = confirmDeliveryDetailsResponse.transferByDetails
			val transferByDetails2: IdLabel? = if (transferByDetails != null) {
				repositoryCoverageFlags[14] = true
				// If transfer-by details are present but their name is null, the !! throws and the
				// whole details Single fails.
				IdLabel(transferByDetails.transferById, transferByDetails.name!!).also {
					repositoryCoverageFlags[15] = true
				}
			} else {
				repositoryCoverageFlags[16] = true
				null
			}
			val transferAssetDetails = confirmDeliveryDetailsResponse.transferAssetDetails
			// Runs in two passes: first filter the raw entries into inTransferDetailsList, then
			// map each kept entry to a TransferAssetDetailModel in the same order.
			val transferAssetDetailList = if (transferAssetDetails != null) {
				repositoryCoverageFlags[17] = true
				val inTransferDetailsList = mutableListOf<TransferAssetDetail>()
				repositoryCoverageFlags[18] = true
				val it = transferAssetDetails.iterator()
				repositoryCoverageFlags[19] = true
				while (it.hasNext()) {
					val next = it.next()
					val details = next as TransferAssetDetail
					repositoryCoverageFlags[20] = true
					// Every entry must carry an entity transfer status. A null one fails the whole
					// mapping, even for entries that would not have been kept.
					val code = details.entityTransferStatus!!.code
					// Only entries whose status code equals TransferType.INTRAN.name are kept. For
					// example, codes [INTRAN, other, INTRAN] keep the first and third entries, in
					// that order.
					if (code != TransferType.INTRAN.name) {
						repositoryCoverageFlags[21] = true
					} else {
						inTransferDetailsList.add(next)
						repositoryCoverageFlags[22] = true
					}
				}
				repositoryCoverageFlags[23] = true
				// inTransferDetailsList is always a MutableList, so the capacity is always its
				// size and the fallback of 10 is never taken here.
				val capacity = (inTransferDetailsList as? Collection<*>)?.size ?: 10
				val destination = ArrayList<TransferAssetDetailModel>(capacity)
				repositoryCoverageFlags[24] = true
				val it2 = inTransferDetailsList.iterator()
				repositoryCoverageFlags[25] = true
				while (it2.hasNext()) {
					val next2 = it2.next()
					val transferAssetDetail = next2 as TransferAssetDetail
					repositoryCoverageFlags[26] = true
					// invoke is the same array as repositoryCoverageFlags under a shorter name, so
					// writes through either alias set the same probes.
					val invoke = repositoryCoverageFlags

					repositoryCoverageFlags[41] = true
					val entityId = transferAssetDetail.entityId
					val entityType = transferAssetDetail.entityType
					val scanCode = transferAssetDetail.scanCode
					repositoryCoverageFlags[42] = true
					val inventoryNumber = transferAssetDetail.inventoryNumber
					val model = transferAssetDetail.model
					val manufacturerName = transferAssetDetail.manufacturerName
					val name = transferAssetDetail.name
					val imageId = transferAssetDetail.displayImageId
					repositoryCoverageFlags[43] = true
					val entityTransferStatus = transferAssetDetail.entityTransferStatus
					repositoryCoverageFlags[44] = true
					// The !! cannot fail here, because the filter pass already dereferenced this
					// status for every kept entry.
					val transferStatusInNullSafeObj = createLocation(
						entityTransferStatus!!.code,
						entityTransferStatus.value
					)
					repositoryCoverageFlags[45] = true
					val quantity = transferAssetDetail.transferQuantity
					// A missing transfer quantity becomes 0.0 in the model.
					val transQty = quantity ?: 0.0
					if (quantity != null) {
						invoke[46] = true
					} else {
						invoke[47] = true
					}
					// A null asset type throws at the !!. A string that is not an AssetKind
					// constant name makes valueOf throw IllegalArgumentException, and either error
					// fails the Single.
					val transferAssetType = AssetKind.valueOf(transferAssetDetail.transferAssetType!!)
					// Both stored counts may be null here; they become 0 when the model is built
					// below.
					val allocationsCount = transferAssetDetail.storedAllocationsCount
					if (allocationsCount != null) {
						invoke[48] = true
					} else {
						invoke[49] = true
						invoke[50] = true
					}
					val assetCount = transferAssetDetail.storedAssetsCount
					if (assetCount != null) {
						invoke[51] = true
					} else {
						invoke[52] = true
					}
					val toWorkerDetails = transferAssetDetail.toWorkerDetails
					// When to-worker details are present, the worker name must be non-null or the
					// !! fails the mapping.
					val toWorkerDetails2: ToWorkerDetailsModel? = if (toWorkerDetails != null) {
						invoke[53] = true
						ToWorkerDetailsModel(
							toWorkerDetails.userId,
							toWorkerDetails.workerId,
							toWorkerDetails.workerName!!
						).also {
							invoke[54] = true
						}
					} else {
						invoke[55] = true
						null
					}
					val fromWorkerDetails = transferAssetDetail.fromWorkerDetails
					val fromWorkerDetails2: IdLabel? = if (fromWorkerDetails != null) {
						invoke[56] = true
						createEntity(fromWorkerDetails.workerId, fromWorkerDetails.workerName!!).also {
							invoke[57] = true
						}
					} else {
						invoke[58] = true
						null
					}
					val toLocationDetails = transferAssetDetail.toLocationDetails
					val toLocationDetails2: IdLabel? = if (toLocationDetails != null) {
						invoke[59] = true
						createEntity(toLocationDetails.locationId, toLocationDetails.name!!).also {
							invoke[60] = true
						}
					} else {
						invoke[61] = true
						null
					}
					val fromLocationDetails = transferAssetDetail.fromLocationDetails
					val fromLocationDetails2: IdLabel? = if (fromLocationDetails != null) {
						invoke[62] = true
						createEntity(fromLocationDetails.locationId, fromLocationDetails.name!!).also {
							invoke[63] = true
						}
					} else {
						invoke[64] = true
						null
					}
					val toStorageAssetDetails = transferAssetDetail.toStorageAssetDetails
					val toStorageAssetDetails2: IdLabel? = if (toStorageAssetDetails != null) {
						invoke[65] = true
						val assetId = toStorageAssetDetails.assetId
						val assetName = toStorageAssetDetails.assetName
						// Unlike the worker and location names, a missing storage asset name does
						// not fail the mapping; it is replaced by an empty string.
						val name2 = if (assetName != null) {
							invoke[66] = true
							assetName
						} else {
							invoke[67] = true
							""
						}
						createEntity(assetId, name2).also {
							invoke[68] = true
						}
					} else {
						invoke[69] = true
						null
					}
					val toAllocationStatus = transferAssetDetail.toAllocationStatus
					val toAllocationStatus2: CodeValueModel? = if (toAllocationStatus != null) {
						invoke[70] = true
						createLocation(toAllocationStatus.code, toAllocationStatus.value).also {
							invoke[71] = true
						}
					} else {
						invoke[72] = true
						null
					}
					val unitName = transferAssetDetail.unitName
					invoke[73] = true
					// The arguments are positional, so their order must match the
					// TransferAssetDetailModel constructor exactly.
					val confirmDeliveryTransferAssetDetailModel = TransferAssetDetailModel(
						entityId,
						entityType,
						scanCode,
						inventoryNumber,
						model,
						manufacturerName,
						name,
						imageId,
						transferStatusInNullSafeObj,
						transQty,
						transferAssetType,
						allocationsCount ?: 0,
						assetCount ?: 0,
						toWorkerDetails2,
						fromWorkerDetails2,
						toLocationDetails2,
						fromLocationDetails2,
						toStorageAssetDetails2,
						toAllocationStatus2,
						unitName
					)
					invoke[74] = true
					destination.add(confirmDeliveryTransferAssetDetailModel)
					repositoryCoverageFlags[27] = true
				}
				repositoryCoverageFlags[28] = true
				// A response with null asset details yields a null list, while a response whose
				// entries are all filtered out yields an empty list.
				destination
			} else {
				repositoryCoverageFlags[29] = true
				null
			}
			val applicationType = confirmDeliveryDetailsResponse.applicationType
			val applicationTypeModel = if (applicationType != null) {
				repositoryCoverageFlags[30] = true
				createLocation(applicationType.code, applicationType.value).also {
					repositoryCoverageFlags[31] = true
				}
			} else {
				repositoryCoverageFlags[32] = true
				null
			}
			val documentId = confirmDeliveryDetailsResponse.documentId
			repositoryCoverageFlags[33] = true
			// transferDate and transferSubmittedDate must both be present, or the !! fails the
			// details Single.
			val confirmDeliveryDetailsModel = ConfirmDeliveryDetailsModel(
				transferId,
				transferDate!!,
				notes,
				transferSubmittedDate!!,
				transferTypeModel,
				transferStatusModel,
				transferByDetails2,
				transferAssetDetailList,
				applicationTypeModel,
				documentId
			)
			repositoryCoverageFlags[34] = true
			repositoryCoverageFlags[87] = true
			detailsCoverageFlags[2] = true
			detailsCoverageFlags[0] = true
			confirmDeliveryDetailsModel
		}.also {
			repositoryCoverageFlags[3] = true
		}
	}

	/**
	 * Passes offset and limit through to the gateway unchanged and converts each emitted response
	 * with the shared InBoundTransferListMapper.
	 */
	override fun fetchAssets(offset: Int, limit: Int): Single<InBoundTransferList> {
		val singleZ = confirmDeliveryService.getTransfers(offset, limit)
		repositoryCoverageFlags[0] = true
		return singleZ.map(InBoundTransferListMapper).also {
			repositoryCoverageFlags[1] = true
		}
	}

	/**
	 * Builds the request before calling the gateway, so any exception during the build is thrown
	 * to the caller rather than delivered through the Completable. Each list entry becomes one
	 * TransferredEntity, in order; for example, two entries produce a request with two entities,
	 * and an empty list produces a request with none.
	 */
	override fun submitConfirmDelivery(id: Int, confirmDeliveryModel: ConfirmDeliveryModel): io.reactivex.Completable {
		repositoryCoverageFlags[4] = true
		repositoryCoverageFlags[75] = true
		val entityDetails = confirmDeliveryModel.confirmDeliveryList
		repositoryCoverageFlags[76] = true
		// confirmDeliveryList is used as a Collection here, so the capacity equals its size.
		val capacity = (entityDetails as? Collection<*>)?.size ?: 10
		val destination = ArrayList<TransferredEntity>(capacity)
		repositoryCoverageFlags[77] = true
		val it = entityDetails.iterator()
		repositoryCoverageFlags[78] = true
		while (it.hasNext()) {
			val next = it.next()
			val model = next as ConfirmDeliveryListModel

			repositoryCoverageFlags[79] = true
			val id2 = model.entityId
			repositoryCoverageFlags[83] = true
			// Sends the asset type as the constant's name string rather than the enum value
			// itself.
			val transferredEntity = TransferredEntity(id2, model.transferAssetType.name)
			repositoryCoverageFlags[84] = true
			destination.add(transferredEntity)
			repositoryCoverageFlags[80] = true
		}
		repositoryCoverageFlags[81] = true
		val confirmDeliveryRequest = ConfirmDeliveryRequest(destination)
		repositoryCoverageFlags[82] = true
		return confirmDeliveryService.confirmDelivery(id, confirmDeliveryRequest).also {
			repositoryCoverageFlags[5] = true
		}
	}

	/**
	 * Replaces a null code or value with an empty string, so the result never holds nulls. For
	 * example, ("INTRAN", null) becomes CodeValueModel("INTRAN", ""). The fetchDetails mapping
	 * uses it for transfer type, transfer status, per-entry status, allocation status and
	 * application type.
	 */
	private fun createLocation(code: String?, value: String?): CodeValueModel {
		val codeStr: String = if (code != null) {
			repositoryCoverageFlags[35] = true
			code
		} else {
			repositoryCoverageFlags[36] = true
			""
		}
		val str = if (value != null) {
			repositoryCoverageFlags[37] = true
			value
		} else {
			repositoryCoverageFlags[38] = true
			""
		}
		val codeValueModel = CodeValueModel(codeStr, str)
		repositoryCoverageFlags[39] = true
		return codeValueModel
	}

	/**
	 * Builds the id/name pair used for worker, location and storage asset references. Callers
	 * resolve null names before calling.
	 */
	private fun createEntity(id: Int, name: String): IdLabel {
		val idValue = IdLabel(id, name)
		repositoryCoverageFlags[40] = true
		return idValue
	}
}
