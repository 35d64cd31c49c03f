/*
 * Declares the single operation for saving an edited asset status, as a Completable.
 */
package app.asset.editstatus.repository

import app.asset.editstatus.model.EditAssetStatusModel
import io.reactivex.Completable

interface AssetStatusRepository {
    fun updateAssetStatus(editAssetStatusModel: EditAssetStatusModel): Completable
}
