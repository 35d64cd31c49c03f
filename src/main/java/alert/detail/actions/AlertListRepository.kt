/*
 * Declares the alert-list data contract: paged listing and paged search as Flowables of
 * AlertItemList, reading and setting sort and filters, dismissing several alerts, the dismiss
 * feature toggle, the asset-sync-failed count and a setter for the AlertState.
 */
package alert.detail.actions

import alert.model.AlertItemList
import app.sortandfilter.datamodel.SortAndFilterItem
import featuretoggles.model.FeatureToggle
import app.alert.state.AlertState

interface AlertListRepository {
  fun searchAlerts(
    query: String,
    page: Int,
    pageSize: Int
  ): io.reactivex.Flowable<AlertItemList>

  fun getSortAndFilters(): SortAndFilterItem

  fun dismissAlerts(alertIds: List<Int>): io.reactivex.Completable

  fun getDismissAlertFeatureToggle(): io.reactivex.Single<FeatureToggle>

  fun setSortAndFilters(sortAndFilter: SortAndFilterItem?)

  fun getAlerts(
    page: Int,
    pageSize: Int
  ): io.reactivex.Flowable<AlertItemList>
  fun getAssetSyncFailedCount(): io.reactivex.Single<Int>
  fun setAlertState(alertState: AlertState)
}
