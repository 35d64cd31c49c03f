/*
 * Builds the sort options and filter entries for assets, alerts and quantity items from an
 * interactor's attribute data and Android string resources. getFilterDetails asks the interactor
 * for one attribute object, walks every FilterType and turns that object's lists into labelled
 * entries keyed by type. It drops types the attribute kind does not support and simple entries
 * whose value list is null. applySelection stores a chosen position, label, value list and type in
 * mutable fields, and a later getFilterDetails call reads them to add the ASSETID entry for
 * quantity items, so the selection must be applied first. getFilterFields runs a local text search
 * over a given list, and sorting options come straight from the interactor.
 */
package app.sortandfilter.repository

import android.content.Context
import app.filter.model.FilterType
import app.sortandfilter.attribute.AlertSortAndFilterAttribute
import app.sortandfilter.attribute.AssetSortAndFilterAttribute
import app.sortandfilter.attribute.FilterAttributeStatus
import app.sortandfilter.attribute.QuantityItemSortAndFilterAttribute
import app.sortandfilter.datamodel.AdvanceFilterItem
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SimpleFilterItem
import app.sortandfilter.datamodel.SortingFieldItem
import app.sortandfilter.datamodel.StaticFilterParcelableItem
import h.b.a.sortandfilter.domain.FilterInteractorContract
import com.landalia.mobile.ontrack3.R
import io.reactivex.Single

/**
 * The context is used only to resolve label strings, so labels follow the device's current
 * resources.
 */
class SortAndFilterViewModel(
  private val filterInteractor: FilterInteractorContract,
  private val context: Context
) : SortAndFilterRepository {

  /**
   * The four fields below are written together only by applySelection and read only by the ASSETID
   * branch of getFilterDetails; until applySelection runs, that branch yields nothing.
   */
  private var filter: FilterType? = null
  private var filterValues: List<FilterValueItem>? = null
  private var filterPosition = 0
  private var filterLabel: String? = null

  /**
   * Passes the interactor's result through unchanged, with no local sorting or caching.
   */
  override fun getSortingFields(): Single<List<SortingFieldItem>> {
    return filterInteractor.getSortingOptions()
  }

  /**
   * The three arguments go to the interactor unchanged; the entity kind of the returned attribute
   * object, not these arguments, decides which cases below produce entries.
   */
  override fun getFilterDetails(
    attributes: List<String>,
    filteredEntityType: FilterEntityType,
    entityType: Int
  ): Single<Map<FilterType, FilterDetailsItem>> {

    return filterInteractor.getFilterAttributes(attributes, filteredEntityType, entityType)
      .flatMap { filterAttribute ->
        val filterData = mutableMapOf<FilterType, FilterDetailsItem>()
        // mutableMapOf keeps insertion order, so the resulting map lists entries in FilterType
        // declaration order.
        FilterType.values().forEach {

          // All the available filter values for each filter case is defined here

          val filterDetailsItem = when (it) {
            // Status filters exist only for asset attributes; every other attribute kind falls to
            // null and is skipped by the insertion step below.
            FilterType.ASSETSTATUS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_assetStatus),
                filterAttribute.status.toParcelableItems()
              )
              else -> null
            }
            FilterType.ALERTSTATUS -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_alertStatus),
                filterAttribute.alertStatus.toParcelableItems()
              )
              else -> null
            }
            // Manufacturer and model are read without a type check, so every attribute kind can
            // yield these two entries when its list is non-null.
            FilterType.MANUFACTURERNAME -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_manufacturerName),
                filterAttribute.manufacturerName.toParcelableStrings()
            )
            FilterType.MODEL -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_model),
                filterAttribute.model.toParcelableStrings()
            )
            FilterType.INVENTORYWORKER -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_ownerName),
                filterAttribute.inventoryWorker.toParcelableStrings()
              )
              else -> null
            }
            // Assets and quantity items share the same label but read differently named lists,
            // responsibleWorker versus responsibleEmployeeName.
            FilterType.RESPONSIBLEWORKER -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_responsibleWorker),
                filterAttribute.responsibleWorker.toParcelableStrings()
              )
              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_responsibleWorker),
                filterAttribute.responsibleEmployeeName.toParcelableStrings()
              )
              else -> null
            }

            FilterType.CURRENTLOC -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_currentLocationName),
                filterAttribute.currentLocation.toParcelableStrings()
              )
              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_currentLocationName),
                filterAttribute.currentLocationName.toParcelableStrings()
              )
              else -> null
            }
            // Alerts are named explicitly with a null result, so no group filter appears for them.
            FilterType.GROUPNAME -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> null
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_assetgroup),
                filterAttribute.groupName.toParcelableStrings()
              )

              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_assetgroup),
                filterAttribute.groupName.toParcelableStrings()
              )
            }
            FilterType.TORRILOR -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_torrilor),
                filterAttribute.scanCodeType.toParcelableItems()
                )
              else -> null
            }
            FilterType.ASSETTYPE -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_asset_type),
                filterAttribute.assetType.toParcelableItems()
                )
              else -> null
            }
            FilterType.CURRENTLOCMANAGER -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_currentLocationManagerName),
                filterAttribute.currentLocationManager.toParcelableStrings()
                )
              else -> null
            }
            FilterType.LABEL -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> null
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_label),
                filterAttribute.labels.toParcelableStrings()
                )
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_label),
                filterAttribute.label.toParcelableStrings()
                )
            }
            // Images and attachments carry no value list, only a false flag, so for assets they
            // are always added regardless of data.
            FilterType.IMAGES -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                AdvanceFilterItem(
                  it,
                  context.getString(R.string.filter_label_images),
                  false
                )
              else -> null
            }
            FilterType.ATTACHMENTS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                AdvanceFilterItem(
                  it,
                  context.getString(R.string.filter_label_attachments),
                  false
                )
              else -> null
            }
            FilterType.SMARTTAGSTATUS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_smartTagStatus),
                filterAttribute.smartTagStatus.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALERTTYPE -> when (filterAttribute) {
              is AlertSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_alertType),
                filterAttribute.alertType.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALERTNAME -> when (filterAttribute) {
              is AlertSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_label_alertName),
                filterAttribute.alertName.toParcelableStrings()
                )
              else -> null
            }
            FilterType.ALLOCATIONTYPE -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_allocation_type),
                filterAttribute.allocationType.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALLOCATIONSTATUS -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                it,
                context.getString(R.string.filter_allocation_status),
                filterAttribute.allocationStatus.toParcelableItems()
                )
              else -> null
            }

            FilterType.CANCONSUME -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                AdvanceFilterItem(
                  it,
                  context.getString(R.string.filter_can_consume),
                  false
                )
              else -> null
            }
            // Built only from the selection stored by applySelection, not from the attribute
            // object; the label is the fixed storage-asset string and the display name is the
            // stored entity name.
            FilterType.ASSETID -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute -> {
                // A null value list means no selection was applied yet, so the entry is omitted.
                if (filterValues != null) {
                  StaticFilterParcelableItem(
                    staticFilterType = filter,
                    staticFilterLabel = context.getString(R.string.filter_storage_asset),
                    staticFilterDisplayName = filterLabel,
                    filterValueParcelableItems = filterValues!!,
                    listFilterParam = filterPosition
                  )
                } else
                  null
              }
              else -> null
            }
            else -> null
          }

          // A SimpleFilterItem is kept only when its values are non-null; an empty list is
          // non-null and still produces an entry. Advance and static items are always kept, and a
          // null result matches no branch and is dropped.
          when (filterDetailsItem) {
            is SimpleFilterItem -> if (filterDetailsItem.values != null) filterData[it] = filterDetailsItem
            is AdvanceFilterItem -> filterData[it] = filterDetailsItem
            is StaticFilterParcelableItem -> filterData[it] = filterDetailsItem
          }
        }

        // The map is emitted as the single result, so an interactor error propagates instead.
        return@flatMap Single.just(filterData)
      }
  }

  /**
   * Turns each string into an item whose code and display value are the same text, e.g. ["Drill",
   * "Saw"] gives (Drill, Drill) and (Saw, Saw). A null list returns null, which marks the filter
   * as unavailable above.
   */
  fun List<String>?.toParcelableStrings(): ArrayList<FilterValueItem>? {
    return this?.let {
      val values = arrayListOf<FilterValueItem>()
      this.forEach { value ->
        values.add(FilterValueItem(value, value))
      }
      values
    }
  }


  /**
   * Unlike the string version, code and display value come from separate fields of each status, so
   * the UI can show one text while selection keeps the code.
   */
  fun List<FilterAttributeStatus>?.toParcelableItems(): ArrayList<FilterValueItem>? {
    return this?.let {
      val values = arrayListOf<FilterValueItem>()
      this.forEach {
        values.add(
          FilterValueItem(
            it.code,
            it.value
          )
        )
      }
      values
    }
  }

  /**
   * Filter Values search
   */
  override fun getFilterFields(
    searchable: String,
    filterValueParcelableItemList: List<FilterValueItem>
  ): Single<List<FilterValueItem>> {
    // Filters synchronously and wraps the result in a Single; input order is preserved and items
    // are not copied.
    val result = mutableListOf<FilterValueItem>()
    filterValueParcelableItemList.forEach {
      // Items with a null display value are never matched, even for an empty search.
      if (it.value != null) {
        // Case-insensitive substring test after trimming spaces and control characters from both
        // sides, e.g. search " dri " matches "Drill". A search that trims to empty matches every
        // non-null value.
        if (it.value.toLowerCase().trim { it <= ' ' }.contains(searchable.toLowerCase().trim { it <= ' ' })) {
          result.add(it)
        }
      }
    }

    return Single.just(result)
  }

  override fun applySelection(
    position: Int,
    entityName: String?,
    values: List<FilterValueItem>,
    filterType: FilterType
  ) {
    // Overwrites any earlier selection; only the latest call affects the next getFilterDetails
    // result.
    this.filterValues = values
    filter = filterType
    this.filterLabel = entityName
    this.filterPosition = position
  }
}
