/*
 * Supplies sorting options and filter attributes for sort and filter screens. Sorting options come
 * straight from the sorting data source. For filter attributes, the entity type picks the asset,
 * alert or quantity item source. Each result is mapped inside its Single into a
 * SortFilterAttribute subtype, with code/value lists turned into FilterAttributeStatus entries by
 * three list extensions.
 */
package h.b.a.sortandfilter.domain

import app.alert.datamodel.AlertFilterAttribute
import app.alert.datamodel.AlertFilterAttributeStatus
import app.alert.domain.AlertFilter
import app.asset.domain.AssetService
import app.asset.domain.filterattribute.AssetFilterAttributeStatus
import app.quantityitem.domain.QuantityItemFilterUseCase
import app.sorting.model.SortingDataSource
import app.sortandfilter.attribute.AlertSortAndFilterAttribute
import app.sortandfilter.attribute.AssetSortAndFilterAttribute
import app.sortandfilter.attribute.FilterAttributeStatus
import app.sortandfilter.attribute.QuantityItemSortAndFilterAttribute
import app.sortandfilter.attribute.SortFilterAttribute
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortingFieldItem
import app.alert.state.AlertState
import quantityitem.datamodel.CodeValue
import io.reactivex.Single

class FilterInteractor(
    private val assetInteractor: AssetService,
    private val alertFilterInteractor: AlertFilter,
    private val quantityItemFilterInteractor: QuantityItemFilterUseCase,
    private val sortingRepositoryContract: SortingDataSource
) : FilterInteractorContract {

    /**
     * Returns the sorting source's Single as it is, with no caching or transformation here.
     */
    override fun getSortingOptions(): Single<List<SortingFieldItem>> {
        return sortingRepositoryContract.getSortingFields()
    }

    /**
     * Used as an expression with no else branch, this when must cover every FilterEntityType, so a
     * new entity type needs its own branch here. Only the asset branch uses page; the alert and
     * quantity item sources get just the tags.
     */
    override fun getFilterAttributes(tags: List<String>, filteredEntityType: FilterEntityType, page: Int): Single<SortFilterAttribute> {
        return when (filteredEntityType) {
            FilterEntityType.ASSET -> assetInteractor.getAssetPage(tags, page).map {
                AssetSortAndFilterAttribute(
                    it.manufacturerName,
                    it.model,
                    it.status.toAssetFilterItems(),
                    it.groupName,
                    it.scanCodeType.toAssetFilterItems(),
                    it.assetType.toAssetFilterItems(),
                    it.currentLocation,
                    it.currentLocationManager,
                    it.responsibleWorker,
                    it.inventoryWorker,
                    it.labels,
                    it.smartTagStatus.toAssetFilterItems()
                )
            }
            // Active and dismissed alerts share one source call and one mapper, differing only in
            // the AlertState passed.
            FilterEntityType.ALERT_ACTIVE -> alertFilterInteractor.getFilterAttributes(tags, AlertState.ACTIVE)
                .map { mapAlertFilterAttributes(it) }
            FilterEntityType.ALERT_DISMISSED -> alertFilterInteractor.getFilterAttributes(tags, AlertState.DISMISSED)
                .map { mapAlertFilterAttributes(it) }
            // canConsume is passed through as is, while the allocation type and status lists are
            // converted.
            FilterEntityType.QUANTITY_ITEM -> quantityItemFilterInteractor.getFilterAttributes(tags)
                .map {
                    QuantityItemSortAndFilterAttribute(
                        it.manufacturer,
                        it.model,
                        it.groupName,
                        it.currentLocationName,
                        it.responsibleEmployeeName,
                        it.label,
                        it.allocationType.toQuantityFilterItems(),
                        it.canConsume,
                        it.allocationStatus.toQuantityFilterItems()
                    )
                }
        }
    }

    /**
     * Shared by both alert branches: status and type lists are converted, and the other fields are
     * copied across unchanged.
     */
    private fun mapAlertFilterAttributes(it: AlertFilterAttribute) = AlertSortAndFilterAttribute(
        it.manufacturerName,
        it.model,
        it.alertStatus.toAlertFilterItems(),
        it.alertName,
        it.alertType.toAlertFilterItems()
    )

    /**
     * A null list gives an empty list, not null. Order and duplicates are kept, so two entries
     * with the same code give two FilterAttributeStatus items.
     */
    fun List<AssetFilterAttributeStatus>?.toAssetFilterItems(): List<FilterAttributeStatus> {
        val list = mutableListOf<FilterAttributeStatus>()
        this?.forEach { list.add(FilterAttributeStatus(it.code, it.value)) }
        return list
    }

    /**
     * The same null-to-empty conversion as toAssetFilterItems, applied to alert status entries.
     */
    fun List<AlertFilterAttributeStatus>?.toAlertFilterItems(): List<FilterAttributeStatus> {
        val list = mutableListOf<FilterAttributeStatus>()
        this?.forEach { list.add(FilterAttributeStatus(it.code, it.value)) }
        return list
    }

    /**
     * The same null-to-empty conversion, applied to quantity item code/value pairs.
     */
    fun List<CodeValue>?.toQuantityFilterItems(): List<FilterAttributeStatus> {
        val list = mutableListOf<FilterAttributeStatus>()
        this?.forEach { list.add(FilterAttributeStatus(it.code, it.value)) }
        return list
    }
}
