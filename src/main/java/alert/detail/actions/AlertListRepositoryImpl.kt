/*
 * Backs the alert list by wrapping domain use cases. It adds the stored filter values and the
 * current AlertState to each list or search query, and maps each AlertModelList result into a
 * parcelable AlertItemList. The state lives in two places: the injected AppliedSortAndFilters and
 * a mutable alertState that starts as ACTIVE. Both queries read that state at the moment they are
 * called, so setAlertState and setSortAndFilters affect only later queries. Dismissal, toggle and
 * failure-count calls pass through unchanged.
 */
package alert.detail.actions

import alert.model.AlertItemList
import alert.model.AlertParcelableItem
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import app.alert.datamodel.AlertModelList
import app.alert.domain.AlertAction
import app.alert.domain.AlertAssetSyncFailed
import app.alert.domain.AlertListUseCase
import app.asset.data.AppliedSortAndFilters
import app.sortandfilter.datamodel.SortAndFilterItem
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import app.alert.state.AlertState

class AlertListRepositoryImpl(
  private val alertListInteractor: AlertListUseCase,
  private val alertActionInteractor: AlertAction,
  private val alertAssetSyncFailedInteractor: AlertAssetSyncFailed,
  private val getFeatureToggleInteractor: FeatureToggleInteractor,
  private val sortAndFilters: AppliedSortAndFilters
) : AlertListRepository {

  override fun dismissAlerts(alertIds: List<Int>): io.reactivex.Completable {
    return alertActionInteractor.dismissAlerts(alertIds)
  }

  override fun getSortAndFilters(): SortAndFilterItem {
    return sortAndFilters.getSortAndFilter()
  }

  override fun searchAlerts(
    query: String,
    page: Int,
    pageSize: Int
  ): io.reactivex.Flowable<AlertItemList> {
    // Filters and alertState are read once, when the query is built. The domain result is mapped
    // and then turned into a Flowable with toFlowable, so a later state change does not alter a
    // Flowable that already exists.
    return alertListInteractor.searchAlerts(
        query = query, filters = sortAndFilters.getFilterValues(), page = page, pageSize = pageSize,
        alertState = alertState
    )
      .map { alertModels -> toAlertListModel(alertModels) }.toFlowable()
  }

  /**
   * Uses the same toggle, mode and scope as the alert-detail view model's dismiss check, so both
   * screens get the same answer.
   */
  override fun getDismissAlertFeatureToggle(): io.reactivex.Single<FeatureToggle> {
    return getFeatureToggleInteractor.toggle(
        toggle = UxFlowToggle.SnoozeDismissToggle,
        mode = FeatureToggleMode.UNIQUE,
        scope = FeatureToggleScope.ALL
    )
  }

  /**
   * Defaults to ACTIVE, so queries made before any setAlertState call target active alerts.
   */
  private var alertState : AlertState = AlertState.ACTIVE

  /**
   * A null argument leaves the stored sort and filters unchanged rather than clearing them.
   */
  override fun setSortAndFilters(sortAndFilter: SortAndFilterItem?) {
    sortAndFilter?.let {
      sortAndFilters.setSortAndFilter(it)
    }
  }

  /**
   * Uses the same state reads and mapping as searchAlerts, without a query string.
   */
  override fun getAlerts(page: Int, pageSize: Int): io.reactivex.Flowable<AlertItemList> {
    return alertListInteractor.getAlerts(
        page = page,
        pageSize = pageSize,
        filters = sortAndFilters.getFilterValues(),
        alertState = alertState)
      .map { alertModels -> toAlertListModel(alertModels) }.toFlowable()
  }

  override fun getAssetSyncFailedCount(): io.reactivex.Single<Int> {
    return alertAssetSyncFailedInteractor.getFailedCount()
  }

  override fun setAlertState(alertState: AlertState) {
    this.alertState = alertState
  }

  /**
   * Maps each domain alert to a parcelable item with isSelected set to false, so a freshly loaded
   * page starts with nothing selected. totalAlertCount is copied as it is, not counted from the
   * page.
   */
  private fun toAlertListModel(alertListModel: AlertModelList): AlertItemList {
    return AlertItemList(
        alertParcelableItems = alertListModel.alertList.map {
          AlertParcelableItem(
              alertId = it.alertId,
              displayName = it.displayName,
              displayDate = it.displayDate,
              alertParcelableTypeParcelableItem = AlertTypeParcelableItem(
                  alertCode = it.alertTypeModel.code,
                  alertValue = it.alertTypeModel.value
              ),
              alertStatusParcelableItem = AlertStatusParcelableItem(
                  alertCode = it.alertStatusModel.code,
                  alertValue = it.alertStatusModel.value
              ),
              isSelected = false
          )
        },
        totalAlertCount = alertListModel.totalAlertCount
    )
  }
}
