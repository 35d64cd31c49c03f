/*
 * Contract for getting asset codes as a Single; AssetCodesRepository implements it.
 */
package dorvovik.repository

import dorvovik.model.AssetCodesModel
import io.reactivex.Single

interface AssetCodesSource{
    fun getAssetCodes(): Single<AssetCodesModel>
}
