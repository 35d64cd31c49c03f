/*
 * Contract for fetching one tool's details by integer id as a single-value stream.
 */
package app.feature.quabenia.domain

import asset.datamodel.ToolAssetDetail
import io.reactivex.Single

interface BrandAssetDetailUseCase {
  fun getBrandAssetDetails(toolId: Int): Single<ToolAssetDetail>
}
