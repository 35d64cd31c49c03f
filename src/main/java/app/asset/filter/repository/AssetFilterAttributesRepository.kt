/*
 * Contract for asynchronously loading asset filter attributes for given attribute values and user.
 */
package app.asset.filter.repository

import app.asset.filterattribute.model.AssetFilterAttributeModel
import io.reactivex.Single

interface AssetFilterAttributesRepository {

    fun getFilterAttributes(attrValues: List<String>, userId: Int): Single<AssetFilterAttributeModel>
}
