/*
 * Declares what the allocation list screen needs from its view model: two feature-toggle lookups,
 * a readable and writable applied filter with its filter types, and allocation loading by offset
 * and limit.
 */
package allocationlist.viewmodel

import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import featuretoggles.model.FeatureToggle
import io.reactivex.Single
import quantityitem.allocationlist.datamodel.AllocationsItem

interface AllocationListViewModelContract {
    fun observeFeatureToggles(): Single<FeatureToggle>
    fun observeQtyItemFeatures(): Single<FeatureToggle>
    var currentFilter: AppliedSortAndFilter
    val filterTypes: List<FilterType>
    fun getAllocations(quantityItemId: Int, offset: Int, limit: Int): Single<AllocationsItem>
}
