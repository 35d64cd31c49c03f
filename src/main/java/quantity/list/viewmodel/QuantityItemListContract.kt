/*
 * Declares what the quantity item list needs: paged loading with an optional query, a readable and
 * writable sort-and-filter selection, and a feature toggle lookup.
 */
package quantity.list.viewmodel

import featuretoggles.model.FeatureToggle
import app.filter.model.AppliedSortAndFilter
import quantity.list.viewmodel.datamodel.QuantityItemList
import io.reactivex.Single

interface QuantityItemListContract {

    fun loadQuantityItems(offset: Int, limit: Int, query: String?): Single<QuantityItemList>

    var currentFilter: AppliedSortAndFilter

    fun getFeatureToggles(): Single<FeatureToggle>

}
