/*
 * Turns confirm-delivery use-case results into screen data. getDetails maps each transferred asset
 * into a flat ConfirmDeliveryItem, while confirmDelivery and getUserRole pass calls through to the
 * use case and user API. Each method returns a cold RxJava stream, so nothing runs until the
 * caller subscribes.
 */
package feature.confirmdelivery.viewmodel

import model.allocation.AllocationStatusType
import app.confirmdelivery.datamodel.ConfirmDeliveryItem
import app.confirmdelivery.datamodel.ConfirmDeliveryItems
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.domain.ConfirmDeliveryUseCase
import app.extensions.formatDouble
import app.extensions.joinOrDefault
import app.user.domain.UserApi
import io.reactivex.Completable
import io.reactivex.Single

class ConfirmDeliveryViewModel(
    val confirmDeliveryInteractor: ConfirmDeliveryUseCase,
    val userInteractor: UserApi
) : ConfirmDeliveryContract {

    /**
     * Runs once per emitted details result, mapping every asset in order into a single
     * ConfirmDeliveryItems.
     */
    override fun getDetails(transferId: Int): Single<ConfirmDeliveryItems> =
        confirmDeliveryInteractor.fetchDetails(transferId).map { details ->
            val list = ArrayList<ConfirmDeliveryItem>()
            // A null asset list gives an empty ConfirmDeliveryItems rather than an error.
            details.transferAssetDetails?.forEach {
                // Each row gets the transfer-level transferDate and starts unselected.
                list.add(
                    ConfirmDeliveryItem(
                        it.entityId, it.transferAssetType, joinOrDefault(it.manufacturerName, it.model),
                        it.scanCode, it.inventoryNumber,
                        // Destination is the target location, else the target storage asset
                        it.toLocationDetails?.name ?: it.toStorageAssetDetails?.name,
                        it.toWorkerDetails?.workerName,
                        it.storedAssetsCount,
                        it.storedAllocationsCount,
                        if (it.unitName != null) {
                            "${it.transferQuantity.formatDouble()} ${it.unitName}"
                        } else {
                            // When there is a unit name, the label is the formatted quantity, a
                            // space, then the unit name; with no unit, the label is null.
                            null
                        },
                        it.imageUrl, it.toAllocationStatus?.let { topStatus ->
                            AllocationStatusType.valueOf(
                                topStatus.code
                            )
                        },
                        details.transferDate, false
                    )
                )
            }
            ConfirmDeliveryItems(list)
        }

    override fun confirmDelivery(transferId: Int, confirmDeliveryModel: ConfirmDeliveryModel): Completable {
        // Passes the arguments to the use case unchanged.
        return confirmDeliveryInteractor.submitConfirmDelivery(transferId, confirmDeliveryModel)
    }

    override fun getUserRole(): Single<String> {
        // Emits only the role code from the user profile.
        return userInteractor.observeUserProfile().map { it.userRoleCode }
    }
}
