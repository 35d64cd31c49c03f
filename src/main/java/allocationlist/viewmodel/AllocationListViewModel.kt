/*
 * Backs the allocation list screen: it reads two quantity-item feature toggles, keeps the applied
 * filter in the shared AppliedFilterManager, and loads allocation pages. getAllocations builds
 * query parameters from the offset, the limit and the currently applied filter strings, calls the
 * use case, and maps each returned record into the screen's AllocationItem model. currentFilter
 * must be set before getAllocations is called for the new filter to affect that page, because the
 * filter is read when the query is built.
 */
package allocationlist.viewmodel

import allocation.filters.AllocationListQueryParams
import app.allocation.domain.AllocationListUseCase
import app.filter2.AppliedFilterManager
import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single
import quantityitem.allocationlist.datamodel.AllocationItem
import quantityitem.allocationlist.datamodel.AllocationStatus
import quantityitem.allocationlist.datamodel.AllocationType
import quantityitem.allocationlist.datamodel.AllocationsItem
import quantityitem.allocationlist.datamodel.MainAllocation

class AllocationListViewModel(private val getFeatureToggleInteractor: FeatureToggleInteractor, private val allocationListInteractor: AllocationListUseCase, private val sortAndFilterViewModel: AppliedFilterManager) : AllocationListViewModelContract {
    override fun observeFeatureToggles(): Single<FeatureToggle> = getFeatureToggleInteractor.toggle(UxFlowToggle.AddQuantityItemToggle, FeatureToggleMode.QTY_ITEM, FeatureToggleScope.ALL)
    override fun observeQtyItemFeatures(): Single<FeatureToggle> = getFeatureToggleInteractor.toggle(UxFlowToggle.PerformTransferToggle, FeatureToggleMode.QTY_ITEM, FeatureToggleScope.ALL)

    /**
     * This list is passed to the manager on every filter change, so it fixes which filter kinds
     * the screen applies.
     */
    override val filterTypes: List<FilterType> = listOf(FilterType.CURRENTLOC, FilterType.RESPONSIBLEWORKER, FilterType.ALLOCATIONTYPE, FilterType.ALLOCATIONSTATUS, FilterType.ASSETID)

    override var currentFilter: AppliedSortAndFilter
        get() = sortAndFilterViewModel.appliedSortAndFilter
        set(value) {
            // The getter reads back from the manager, so the filter state is held by the manager
            // and not by this class.
            sortAndFilterViewModel.applyFilters(value, this.filterTypes)
        }

    override fun getAllocations(quantityItemId: Int, offset: Int, limit: Int): Single<AllocationsItem> {
        // The third parameter is passed as null, and null filter strings are dropped before they
        // reach the query.
        val queryParams = AllocationListQueryParams(offset, limit, null, filterValues = sortAndFilterViewModel.appliedSortAndFilter.getFilterStrings().filterNotNull())
        return allocationListInteractor.getAllocations(quantityItemId, queryParams).map { allocations ->
            val result: List<AllocationItem> = allocations.allocationList.map {
                // Each field is copied into the screen's own types, and a missing main allocation
                // stays null, so the adapter adds no badge for it.
                AllocationItem(
                    it.allocationId,
                    it.allocationName,
                    AllocationType(it.allocationType.code, it.allocationType.value),
                    it.responsibleEmployeeId,
                    it.responsibleEmployeeName,
                    it.responsibleEmployeePhoneNo,
                    it.stockQuantity,
                    it.unitName,
                    it.storageLocation,
                    AllocationStatus(it.allocationStatus.code, it.allocationStatus.value),
                    mainAllocation = it.mainAllocation?.let { it1 -> MainAllocation(it1.code, it1.value) }
                )
            }
            // The total record count from the response is kept next to the mapped page, not
            // counted from it.
            AllocationsItem(totalRecords = allocations.totalRecords, allocationList = result)
        }
    }
}
