/*
 * Converts one inbound transfer from the datamodel3 response type into this package's data
 * classes. Each nested response object becomes a new LocationDetails, WorkerDetails,
 * StorageAssetDetails or TransferByDetails built from its fields. InBoundTransferList calls the
 * response constructor below once per entry.
 */
package app.confirmdelivery.datamodel2

import app.confirmdelivery.datamodel3.InBoundTransferResponse

data class InBoundTransferItem(
    val transferId: Int,
    val transferDate: String?,
    val transferSubmittedDate: String?,
    val transferStatus: TransferStatus,
    val assetCount: Int,
    val allocationCount: Int,
    val pendingToWorkerDetails: List<WorkerDetails>?,
    val fromLocationDetails: List<LocationDetails>?,
    val fromWorkerDetails: List<WorkerDetails>?,
    val fromStorageAssetDetails: List<StorageAssetDetails>?,
    val transferByDetails: TransferByDetails?
) {
    /**
     * Requires the response's transferStatus to be non-null: the !! throws NullPointerException
     * otherwise. Every other nested value keeps its nullness, so a null list or transferByDetails
     * stays null rather than becoming empty.
     */
    constructor(inBoundTransferResponse: InBoundTransferResponse) :
            this(
                transferStatus = inBoundTransferResponse.transferStatus!!.let {
                    TransferStatus(
                        it.code,
                        it.value
                    )
                },
                transferId = inBoundTransferResponse.transferId,
                transferDate = inBoundTransferResponse.transferDate,
                transferSubmittedDate = inBoundTransferResponse.transferSubmittedDate,
                assetCount = inBoundTransferResponse.assetCount,
                allocationCount = inBoundTransferResponse.allocationCount,
                pendingToWorkerDetails = inBoundTransferResponse.pendingToWorkerDetails?.map {
                    // Pending and from workers both map to WorkerDetails with positional arguments
                    // workerId, userId, workerName; that order must match the WorkerDetails
                    // parameters.
                    WorkerDetails(
                        it.workerId,
                        it.userId,
                        it.workerName
                    )
                }?.toList(),
                fromLocationDetails = inBoundTransferResponse.fromLocationDetails?.map {
                    LocationDetails(
                        it.locationId,
                        it.locationName
                    )
                }?.toList(),
                fromWorkerDetails = inBoundTransferResponse.fromWorkerDetails?.map {
                    WorkerDetails(
                        it.workerId,
                        it.userId,
                        it.workerName
                    )
                }?.toList(),
                fromStorageAssetDetails = inBoundTransferResponse.fromStorageAssetDetails?.map {
                    StorageAssetDetails(
                        it.assetId,
                        it.assetName
                    )
                }?.toList(),
                transferByDetails = inBoundTransferResponse.transferByDetails?.let {
                    TransferByDetails(
                        it.userId,
                        it.userName
                    )
                },
            ) {
    }
}
