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

class SortAndFilterViewModel(
  private val filterInteractor: FilterInteractorContract,
  private val context: Context
) : SortAndFilterRepository {

  /**
   * These four fields hold the last selection passed to applySelection and are read only by the
   * STORAGE_LOCATION branch of getFilterDetails. filterPosition starts at 0 until a selection is
   * applied.
   */
  private var filter: FilterType? = null
  private var filterValues: List<FilterValueItem>? = null
  private var filterPosition = 0
  private var filterLabel: String? = null

  override fun getSortingFields(): Single<List<SortingFieldItem>> {
    return filterInteractor.getSortingOptions()
  }

  override fun getFilterDetails(
    attributes: List<String>?,
    filteredEntityType: FilterEntityType,
    entityType: Int
  ): Single<Map<FilterType, FilterDetailsItem>> {

    return filterInteractor.getFilterAttributes(attributes, filteredEntityType, entityType)
      .flatMap { filterAttribute ->
        val filterData = mutableMapOf<FilterType, FilterDetailsItem>()
        // Iterates every FilterType in declaration order, and mutableMapOf keeps insertion order,
        // so the result map lists filters in enum order. Types that yield no item are simply
        // absent.
        FilterType.values().forEach {

          // All the available filter values for each filter case is defined here

          val filterDetailsItem = when (it) {
            FilterType.STATUS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_assetStatus),
                values = filterAttribute.statuses.toParcelableItems()
              )
              else -> null
            }
            FilterType.ALERT_STATUS -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_alertStatus),
                values = filterAttribute.alertStatuses.toParcelableItems()
              )
              else -> null
            }
            // Applies to every attribute type, because manufacturerName and model are read without
            // a type check.
            FilterType.MANUFACTURER_NAME -> SimpleFilterItem(
              filterType = it,
              filterLabel = context.getString(R.string.filter_label_manufacturerName),
              values = filterAttribute.manufacturerName.toParcelableStrings()
            )
            FilterType.MANUFACTURER_MODEL -> SimpleFilterItem(
              filterType = it,
              filterLabel = context.getString(R.string.filter_label_model),
              values = filterAttribute.model.toParcelableStrings()
            )
            FilterType.OWNER -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_ownerName),
                values = filterAttribute.inventoryWorkers.toParcelableStrings()
              )
              else -> null
            }
            // Asset and quantity-item attributes share the same label but are read from their own
            // responsibleEmployeeNames.
            FilterType.ALLOCATED_TO -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_responsibleWorker),
                values = filterAttribute.responsibleEmployeeNames.toParcelableStrings()
              )
              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_responsibleWorker),
                values = filterAttribute.responsibleEmployeeNames.toParcelableStrings()
              )
              else -> null
            }

            FilterType.CURRENT_LOCATION -> when (filterAttribute) {
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_currentLocationName),
                values = filterAttribute.currentLocationNames.toParcelableStrings()
              )
              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_currentLocationName),
                values = filterAttribute.currentLocationNames.toParcelableStrings()
              )
              else -> null
            }
            // This when has no else branch, and Kotlin requires it to be exhaustive. Adding a
            // subtype of the attribute type therefore means adding a branch here and in LABEL.
            FilterType.GROUP_NAME -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> null
              is AssetSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_assetgroup),
                values = filterAttribute.groupNames.toParcelableStrings()
              )

              is QuantityItemSortAndFilterAttribute -> SimpleFilterItem(
                filterType = it,
                filterLabel = context.getString(R.string.filter_label_assetgroup),
                values = filterAttribute.groupNames.toParcelableStrings()
              )
            }
            FilterType.SCAN_CODE_TYPE -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_torrilor),
                  values = filterAttribute.scanCodeTypes.toParcelableItems()
                )
              else -> null
            }
            FilterType.ASSET_TYPE -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_asset_type),
                  values = filterAttribute.assetTypes.toParcelableItems()
                )
              else -> null
            }
            FilterType.CURRENT_LOCATION_MANAGER_NAME -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_currentLocationManagerName),
                  values = filterAttribute.currentLocationManagers.toParcelableStrings()
                )
              else -> null
            }
            FilterType.LABEL -> when (filterAttribute) {
              is AlertSortAndFilterAttribute -> null
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_label),
                  values = filterAttribute.labels.toParcelableStrings()
                )
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_label),
                  values = filterAttribute.labels.toParcelableStrings()
                )
            }
            // An AdvanceFilterItem has no value list, so it is never dropped for missing values.
            FilterType.IMAGES -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                AdvanceFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_images),
                  isNumberFilter = false
                )
              else -> null
            }
            FilterType.ATTACHMENTS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                AdvanceFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_attachments),
                  isNumberFilter = false
                )
              else -> null
            }
            FilterType.SMART_TAG_STATUS -> when (filterAttribute) {
              is AssetSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_smartTagStatus),
                  values = filterAttribute.smartTagStatuses.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALERT_TYPE -> when (filterAttribute) {
              is AlertSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_alertType),
                  values = filterAttribute.alertTypes.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALERT_NAME -> when (filterAttribute) {
              is AlertSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_label_alertName),
                  values = filterAttribute.alertNames.toParcelableStrings()
                )
              else -> null
            }
            FilterType.ALLOCATION_TYPE -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_allocation_type),
                  values = filterAttribute.allocationTypes.toParcelableItems()
                )
              else -> null
            }
            FilterType.ALLOCATION_STATUS -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                SimpleFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_allocation_status),
                  values = filterAttribute.allocationStatuses.toParcelableItems()
                )
              else -> null
            }

            FilterType.CONSUME -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute ->
                AdvanceFilterItem(
                  filterType = it,
                  filterLabel = context.getString(R.string.filter_can_consume),
                  isNumberFilter = false
                )
              else -> null
            }
            // Produced only after applySelection has stored values. Until then this filter is
            // absent from the result.
            FilterType.STORAGE_LOCATION -> when (filterAttribute) {
              is QuantityItemSortAndFilterAttribute -> {
                if (filterValues != null) {
                  // The item carries the filter type, label and position passed to applySelection,
                  // while the map key below is STORAGE_LOCATION. filterValues is a mutable
                  // property, so Kotlin will not smart-cast it after the null check, hence the !!.
                  StaticFilterParcelableItem(
                    filterType = filter,
                    filterLabel = context.getString(R.string.filter_storage_asset),
                    values = filterValues!!,
                    entityName = filterLabel,
                    entityType = filterPosition
                  )
                } else
                  null
              }
              else -> null
            }
            else -> null
          }

          // A SimpleFilterItem is kept only when its values list is non-null, which happens only
          // when the source list was null. An empty list is still kept. Advance and static items
          // are always kept, and a null item is dropped.
          when (filterDetailsItem) {
            is SimpleFilterItem -> if (filterDetailsItem.values != null) filterData[it] = filterDetailsItem
            is AdvanceFilterItem -> filterData[it] = filterDetailsItem
            is StaticFilterParcelableItem -> filterData[it] = filterDetailsItem
          }
        }

        // The map is complete at this point. Wrapping it in Single.just emits it immediately.
        return@flatMap Single.just(filterData)
      }
  }

  /**
   * Uses each string as both code and value. A null list gives null, which makes getFilterDetails
   * omit that filter. An empty list gives an empty list.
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
   * Maps each status to a FilterValueItem keeping its code and display value. Null in gives null
   * out, as with toParcelableStrings.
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
    // Filtering runs synchronously on the calling thread. The Single only wraps the finished list.
    val result = mutableListOf<FilterValueItem>()
    filterValueParcelableItemList.forEach {
      // Items with a null value never match, whatever the search text.
      if (it.value != null) {
        // Case-insensitive substring match after trimming spaces and control characters (chars <=
        // ' ') from both sides. For example, search "  DRILL " matches value "Hammer drill". An
        // empty or blank search matches every item. Lowercasing uses the default locale.
        if (it.value.toLowerCase().trim { it <= ' ' }.contains(searchable.toLowerCase().trim { it <= ' ' })) {
          result.add(it)
        }
      }
    }

    return Single.just(result)
  }

  /**
   * Overwrites the previous selection, with no merging. It affects only getFilterDetails calls
   * made afterwards.
   */
  override fun applySelection(
    position: Int,
    entityName: String?,
    values: List<FilterValueItem>,
    filterType: FilterType
  ) {
    this.filterValues = values
    filter = filterType
    this.filterLabel = entityName
    this.filterPosition = position
  }
}
