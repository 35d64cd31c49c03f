/*
 * Contract for loading scan assets for a list of codes as one Rx Single.
 */
package app.assets.provider

import app.ats.scan.model.ScanAsset
import io.reactivex.Single

interface AssetListProvider {
    fun fetchAssets(codes: List<String>): Single<List<ScanAsset>>
}
