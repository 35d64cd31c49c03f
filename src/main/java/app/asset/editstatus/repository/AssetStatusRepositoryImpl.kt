/*
 * Bridges the edit model to the network layer by turning it into a request and handing it to the
 * service.
 */
package app.asset.editstatus.repository

import app.asset.editstatus.model.EditAssetStatusModel
import app.asset.editstatus.service.AssetStatusService
import app.assetstatus.datamodel.EditAssetStatusRequest
import io.reactivex.Completable

class AssetStatusRepositoryImpl(
    private val assetStatusService: AssetStatusService
) : AssetStatusRepository {

    override fun updateAssetStatus(editAssetStatusModel: EditAssetStatusModel): Completable {
        // Arguments are positional and must keep the constructor order of EditAssetStatusRequest;
        // assetType is sent as its name string.
        val editStatusRequest = EditAssetStatusRequest(editAssetStatusModel.assetId, editAssetStatusModel.assetImageId, editAssetStatusModel.statusCode, editAssetStatusModel.groupId, editAssetStatusModel.groupName, editAssetStatusModel.scanCodeType, editAssetStatusModel.scanCode, editAssetStatusModel.inventoryNumber, editAssetStatusModel.serialNumber, editAssetStatusModel.name, editAssetStatusModel.description, editAssetStatusModel.notes, editAssetStatusModel.assetType.name)
        // Nothing is sent until the caller subscribes to the returned Completable.
        return assetStatusService.updateAssetStatus(editStatusRequest)
    }
}
