package app.feature.quabenia.domain

import asset.datamodel.ToolAssetDetail
import io.reactivex.Single

/**
 * Returns the details of one asset, identified by its tool id.
 */
interface QuabeNiaDetailUseCase {
  fun getQuabeNiaDetails(toolId: Int): Single<ToolAssetDetail>
}
