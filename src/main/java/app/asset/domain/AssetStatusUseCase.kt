/*
 * Contract for fetching the asset statuses as one list emitted by a single RxJava Single.
 */
package app.asset.domain

import app.asset.datamodel2.AssetStatus
import io.reactivex.Single

interface AssetStatusUseCase {
    fun getAssetStatusList(): Single<List<AssetStatus>>
}
