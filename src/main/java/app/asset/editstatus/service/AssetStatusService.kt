/*
 * Service contract: send an edit request and signal only success or failure.
 */
package app.asset.editstatus.service

import app.assetstatus.datamodel.EditAssetStatusRequest
import io.reactivex.Completable

interface AssetStatusService {
    fun updateAssetStatus(editStatusRequest: EditAssetStatusRequest): Completable
}
