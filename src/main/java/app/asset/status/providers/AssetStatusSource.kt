/*
 * Supplies asset status items as one Single list or an error.
 */
package app.asset.status.providers

import app.asset.status.model.AssetStatusParcelableItem
import io.reactivex.Single

interface AssetStatusSource {
    fun getAssetStatuses(): Single<List<AssetStatusParcelableItem>>
}
