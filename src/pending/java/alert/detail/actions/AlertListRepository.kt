package alert.detail.actions

import alert.model.AlertItemList
import app.sortandfilter.datamodel.SortAndFilterItem
import featuretoggles.model.FeatureToggle
import app.alert.state.AlertState

/**
 * Listing and search take a page number and page size with each request.
 */
interface AlertListRepository {
  fun searchAlerts(
    query: String,
    page: Int,
    pageSize: Int
  ): z.b.h_2<AlertItemList>

  fun getSortAndFilters(): SortAndFilterItem

  fun dismissAlerts(alertIds: List<Int>): z.b.b

  fun getDismissAlertFeatureToggle(): z.b.t<FeatureToggle>

  /**
   * The parameter is nullable, and AlertListRepositoryImpl ignores null.
   */
  fun setSortAndFilters(sortAndFilter: SortAndFilterItem?)

  fun getAlerts(
    page: Int,
    pageSize: Int
  ): z.b.h_2<AlertItemList>
  fun getAssetSyncFailedCount(): z.b.t<Int>
  fun setAlertState(alertState: AlertState)
}
