/*
 * Contract for paged asset listing, with and without a search string, where each call returns one
 * LandaliaAssets result.
 */
package app.feature.quabenia.domain

import asset.datamodel.LandaliaAssets
import io.reactivex.Single

interface BrandAssetListUseCase {
  fun searchLandaliaAssets(pageNumber: Int, searchParam: String): Single<LandaliaAssets>

  fun getLandaliaAssets(pageNumber: Int): Single<LandaliaAssets>
}
