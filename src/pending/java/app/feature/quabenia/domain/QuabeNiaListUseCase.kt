package app.feature.quabenia.domain

import asset.datamodel.LandaliaAssets
import z.b.t

/**
 * Pages through assets; the search variant narrows a page by searchParam.
 */
interface QuabeNiaListUseCase {
  fun searchLandaliaAssets(pageNumber: Int, searchParam: String): t<LandaliaAssets>

  fun getLandaliaAssets(pageNumber: Int): t<LandaliaAssets>
}
