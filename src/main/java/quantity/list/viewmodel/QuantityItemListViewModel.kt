/*
 * Loads pages of quantity items through the use case, using the filter strings held by the filter
 * manager at call time, and maps each domain response into list view models. The filter property
 * has no state of its own: both the getter and the setter go through the same manager, whose
 * applied filter is read again on every load. Feature toggles are fetched separately, so callers
 * can load items and toggles in any order.
 */
package quantity.list.viewmodel

import app.filter.model.AppliedSortAndFilter
import app.filter2.AppliedFilterManager
import app.quantityitem.datamodel.QuantityItems
import app.quantityitem.domain.QuantityItemsUseCase
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.UxFlowToggle.AddQuantityItemToggle
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import quantity.list.viewmodel.datamodel.QuantityItemList
import quantity.list.viewmodel.datamodel.QuantityItemModel
import quantityitem.datamodel.CodeValue
import quantityitem.filters.QuantityItemQueryParams
import io.reactivex.Single
import io.reactivex.functions.Function

class QuantityItemListViewModel(
    private val quantityItemsInteractor: QuantityItemsUseCase,
    private val getFeatureToggleInteractorContract: FeatureToggleInteractor,
    private val sortAndFilterViewModel: AppliedFilterManager
) : QuantityItemListContract {

    override fun loadQuantityItems(offset: Int, limit: Int, query: String?): Single<QuantityItemList> {
        // Null filter strings are dropped before the query is built. The map step runs only on a
        // successful emission, so use case errors reach the subscriber unchanged.
        return quantityItemsInteractor
            .getItems(QuantityItemQueryParams(offset, limit, query, null,
                sortAndFilterViewModel.appliedSortAndFilter.getFilterStrings().filterNotNull()))
            .map(QuantityItemListMapper())
    }

    /**
     * There is no backing field, so a value read here is whatever the manager holds now, not a
     * stored copy.
     */
    override var currentFilter: AppliedSortAndFilter
        get() = sortAndFilterViewModel.appliedSortAndFilter
        set(currentFilter) {
            // The second argument to applyFilters is always null from this setter.
            sortAndFilterViewModel.applyFilters(currentFilter, null)
        }

    override fun getFeatureToggles(): Single<FeatureToggle> {
        // No result is cached here, so each call asks the interactor for the add-quantity-item
        // toggle again, in quantity item mode and across all scopes.
        return getFeatureToggleInteractorContract.toggle(AddQuantityItemToggle, FeatureToggleMode.QTY_ITEM, FeatureToggleScope.ALL)
    }

    // Converts the domain response into the list's view models
    private class QuantityItemListMapper : Function<QuantityItems, QuantityItemList> {
        /**
         * Items keep their response order, one model per item. Only allocation status is
         * converted: when present it becomes a new CodeValue built from its code and value, and
         * when absent it stays null. totalRecords is copied unchanged, so it need not equal the
         * number of items mapped here.
         */
        override fun apply(quantityItems: QuantityItems): QuantityItemList {
            return QuantityItemList(
                quantityItems.responses.map { item ->
                    QuantityItemModel(
                        qtyId = item.qtyId,
                        imageUrl = item.imageUrl,
                        manufacturerName = item.manufacturerName,
                        model = item.model,
                        scanCode = item.scanCode,
                        inventoryNumber = item.inventoryNumber,
                        qtyName = item.qtyName,
                        stockUnitName = item.stockUnitName,
                        totalStockQuantity = item.totalStockQuantity,
                        allocationStatus = item.allocationsStatus?.let { CodeValue(it.code, it.value) },
                        labels = item.labelNames,
                        allocationCount = item.allocationsCount
                    )
                }.toList(),
                quantityItems.totalRecords
            )
        }
    }
}
