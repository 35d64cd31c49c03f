/*
 * Turns view requests into AlertAction events for the alert-detail screen. Each public method
 * starts an Rx call on the gateway or the feature-toggle interactor, and that call's observer
 * pushes its outcome into one BehaviorRelay, the only state the class holds. The events property
 * exposes that relay, so a view subscribes once and receives option menus, detail data, dialogs,
 * dismissal results and errors on one stream. Because a BehaviorRelay replays its latest value, a
 * view that subscribes late still gets the most recent event. No scheduler is set here, so
 * observers run on whatever thread the upstream emits on.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowGatewayOfflineAlertDetailInfo
import app.alert.action.ShowUnexpectedAssetRemovalAlertDetailInfo
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.GatewayOfflineAlertItemDetail
import alert.model.ScanCodeTypeParcelableItem
import alert.model.UnexpectedRemovalAssetAlertItemDetail
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.GatewayOfflineAlertDetailModel
import app.alert.datamodel.UnexpectedAssetRemovalAlertDetailModel
import app.widget.talvavio.model.BottomSheetOption
import app.extensions.formatDate
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.BehaviorRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import app.alert.state.AlertState
import io.reactivex.Observable

/**
 * alertDetailViewModel is the AlertDetailGateway used to load and dismiss alerts, and
 * getFeatureToggleInteractor decides whether the dismiss option appears in the menu.
 */
class AlertDetailViewModelImpl(
  private val alertDetailViewModel: AlertDetailGateway,
  private val getFeatureToggleInteractor: FeatureToggleInteractor
) : AlertDetailViewModel {

  /**
   * This relay is the single sink for outgoing events. It keeps the last accepted action and
   * replays it to each new subscriber, and because a relay has no terminal state, the error paths
   * below never end the stream.
   */
  private val eventRelay = BehaviorRelay.create<AlertAction>()
  private val relayEvents: Observable<AlertAction> = eventRelay
  private val eventSources = listOf(relayEvents)
  /**
   * Merging a list that holds only the relay emits exactly the relay's items.
   */
  private val mergedEvents = Observable.merge(eventSources)

  /**
   * Every access returns the same merged Observable, so all subscribers share one relay.
   */
  override val events: Observable<AlertAction>
    get() = mergedEvents

  override fun onOptionSelected(
    context: Context,
    selectedOptionMenu: BottomSheetOption,
    alertId: Int
  ) {
    // Only an option whose title is the dismiss string resource produces an event,
    // ShowDismissAlertDialog carrying alertId. Any other title returns without emitting anything.
    when (selectedOptionMenu.title) {
      R.string.dismiss_text -> eventRelay.accept(ShowDismissAlertDialog(alertId))
      else -> return
    }
  }

  /**
   * Looks up SnoozeDismissToggle and publishes a GetOptionMenus event. A failed lookup is treated
   * as EXCLUDE, so an error yields an empty menu rather than a ShowError event.
   */
  override fun checkDismissAllowed() {
    getFeatureToggleInteractor.toggle(
        toggle = UxFlowToggle.SnoozeDismissToggle,
        mode = FeatureToggleMode.UNIQUE,
        scope = FeatureToggleScope.ALL
    ).subscribe(object : io.reactivex.observers.DisposableSingleObserver<FeatureToggle>() {
      override fun onSuccess(isDismissAlertAllowed: FeatureToggle) {
        eventRelay.accept(GetOptionMenus(buildOptionMenu(isDismissAlertAllowed)))
      }

      override fun onError(e: Throwable) {
        eventRelay.accept(GetOptionMenus(buildOptionMenu(FeatureToggle.EXCLUDE)))
      }
    })

  }

  /**
   * Only INCLUDE gives a one-item list with the dismiss entry and its icon, and every other toggle
   * value gives an empty list; for example, EXCLUDE gives an empty list.
   */
  private fun buildOptionMenu(isDismissAlertAllowed: FeatureToggle): MutableList<BottomSheetOption> {
    val optionList = ArrayList<BottomSheetOption>()
    if (FeatureToggle.INCLUDE == isDismissAlertAllowed) optionList.add(
        BottomSheetOption.Builder(R.string.dismiss_text)
            .withIconResId(R.drawable.ic_notification_dismiss)
            .build())
    return optionList

  }

  /**
   * Fetches the detail and emits one of two typed detail events, or ShowError on failure. The
   * event is chosen by the status code, not by the model's runtime class.
   */
  override fun loadAlertDetail(
    alertId: Int,
    alertState: AlertState
  ) {
    alertDetailViewModel.getAlertDetail(alertId,alertState)
      .subscribe(object : io.reactivex.observers.DisposableSingleObserver<AlertDetailModel>() {
        // Only the exact code "OFFLINE" selects the gateway-offline mapping; every other code,
        // including "offline" in lowercase, goes to the else branch.
        override fun onSuccess(alertDetailModel: AlertDetailModel) {
          // Offline-gateway alerts use their own detail model; all others are unexpected removals
          if ("OFFLINE" == alertDetailModel.alertStatus.code) {
            // Precondition: a model with status OFFLINE must be a GatewayOfflineAlertDetailModel,
            // or this cast throws ClassCastException inside onSuccess.
            val gatewayOfflineAlertDetailModel = alertDetailModel as GatewayOfflineAlertDetailModel
            // Copies the model field by field into a parcelable detail item. A null
            // gatewayOfflineDate becomes an empty string while a null alertGeneratedDate stays
            // null, non-null dates go through formatDate, and a null scanCodeType gives a null
            // scan-code item.
            eventRelay.accept(
                ShowGatewayOfflineAlertDetailInfo(
                    GatewayOfflineAlertItemDetail(
                        assetName = gatewayOfflineAlertDetailModel.assetName,
                        assetId = gatewayOfflineAlertDetailModel.assetId,
                        currentLocation = gatewayOfflineAlertDetailModel.currentLocation,
                        inventoryNumber = gatewayOfflineAlertDetailModel.inventoryNumber,
                        inventoryWorker = gatewayOfflineAlertDetailModel.inventoryWorker,
                        manufacturer = gatewayOfflineAlertDetailModel.manufacturer,
                        model = gatewayOfflineAlertDetailModel.model,
                        responsibleWorker = gatewayOfflineAlertDetailModel.responsibleWorker,
                        scanCode = gatewayOfflineAlertDetailModel.scanCode,
                        scanCodeTypeParcelableItem = gatewayOfflineAlertDetailModel.scanCodeType?.let { scanCodeType ->
                          ScanCodeTypeParcelableItem(
                              code = scanCodeType.code,
                              value = scanCodeType.value
                          )
                        },
                        gatewayOfflineDate = gatewayOfflineAlertDetailModel.gatewayOfflineDate?.formatDate() ?: "",
                        parentStorageAssetId = gatewayOfflineAlertDetailModel.parentStorageAssetId,
                        parentStorageAssetName = gatewayOfflineAlertDetailModel.parentStorageAssetName,
                        id = gatewayOfflineAlertDetailModel.id,
                        alertTypeParcelableItem = AlertTypeParcelableItem(
                            alertCode = gatewayOfflineAlertDetailModel.alertType.code,
                            alertValue = gatewayOfflineAlertDetailModel.alertType.value
                        ),
                        alertStatusParcelableItem = AlertStatusParcelableItem(
                            alertCode = gatewayOfflineAlertDetailModel.alertStatus.code,
                            alertValue = gatewayOfflineAlertDetailModel.alertStatus.value
                        ),
                        alertGroup = AlertItemGroup(
                            code = gatewayOfflineAlertDetailModel.alertGroup.code,
                            value = gatewayOfflineAlertDetailModel.alertGroup.value
                        ),
                        alertGeneratedDate = gatewayOfflineAlertDetailModel.alertGeneratedDate
                            ?.formatDate(),
                        numOfDays = gatewayOfflineAlertDetailModel.numOfDays,
                        alertName = gatewayOfflineAlertDetailModel.alertName,
                        dismissedBy = gatewayOfflineAlertDetailModel.dismissedBy
                    )
                )
            )
          } else {
            // Precondition: every alert whose status is not OFFLINE must be an
            // UnexpectedAssetRemovalAlertDetailModel, or this cast throws ClassCastException.
            val unexpectedAssetRemovalAlertDetailModel = alertDetailModel as UnexpectedAssetRemovalAlertDetailModel
            // Builds the same item shape as the offline branch, with unexpectedRemovalDate in
            // place of gatewayOfflineDate and the same null handling for dates and scan code type.
            eventRelay.accept(ShowUnexpectedAssetRemovalAlertDetailInfo(
                UnexpectedRemovalAssetAlertItemDetail(
                    assetName = unexpectedAssetRemovalAlertDetailModel.assetName,
                    assetId = unexpectedAssetRemovalAlertDetailModel.assetId,
                    currentLocation = unexpectedAssetRemovalAlertDetailModel.currentLocation,
                    inventoryNumber = unexpectedAssetRemovalAlertDetailModel.inventoryNumber,
                    inventoryWorker = unexpectedAssetRemovalAlertDetailModel.inventoryWorker,
                    manufacturer = unexpectedAssetRemovalAlertDetailModel.manufacturer,
                    model = unexpectedAssetRemovalAlertDetailModel.model,
                    responsibleWorker = unexpectedAssetRemovalAlertDetailModel.responsibleWorker,
                    scanCode = unexpectedAssetRemovalAlertDetailModel.scanCode,
                    scanCodeTypeParcelableItem = unexpectedAssetRemovalAlertDetailModel.scanCodeType?.let { scanCodeType ->
                      ScanCodeTypeParcelableItem(
                          code = scanCodeType.code,
                          value = scanCodeType.value
                      )
                    },
                    unexpectedRemovalDate = unexpectedAssetRemovalAlertDetailModel.unexpectedRemovalDate?.formatDate() ?: "",
                    parentStorageAssetId = unexpectedAssetRemovalAlertDetailModel.parentStorageAssetId,
                    parentStorageAssetName = unexpectedAssetRemovalAlertDetailModel.parentStorageAssetName,
                    id = unexpectedAssetRemovalAlertDetailModel.id,
                    alertTypeParcelableItem = AlertTypeParcelableItem(
                        alertCode = unexpectedAssetRemovalAlertDetailModel.alertType.code,
                        alertValue = unexpectedAssetRemovalAlertDetailModel.alertType.value
                    ),
                    alertStatusParcelableItem = AlertStatusParcelableItem(
                        alertCode = unexpectedAssetRemovalAlertDetailModel.alertStatus.code,
                        alertValue = unexpectedAssetRemovalAlertDetailModel.alertStatus.value
                    ),
                    alertGroup = AlertItemGroup(
                        code = unexpectedAssetRemovalAlertDetailModel.alertGroup.code,
                        value = unexpectedAssetRemovalAlertDetailModel.alertGroup.value
                    ),
                    alertGeneratedDate = unexpectedAssetRemovalAlertDetailModel.alertGeneratedDate
                        ?.formatDate(),
                    numOfDays = unexpectedAssetRemovalAlertDetailModel.numOfDays,
                    alertName = unexpectedAssetRemovalAlertDetailModel.alertName,
                    dismissedBy = unexpectedAssetRemovalAlertDetailModel.dismissedBy
                )
            ))
          }
        }

        // A failure from the gateway reaches the view as a ShowError event carrying the original
        // Throwable, not as a thrown exception.
        override fun onError(e: Throwable) {
          eventRelay.accept(ShowError(e))
        }
      })
  }

  /**
   * Reports the outcome as AlertDismissedResult: true when the Completable completes and false on
   * any error. The view receives only the boolean, not the Throwable.
   */
  override fun dismissAlerts(ids: List<Int>) {
    alertDetailViewModel.dismissAlerts(ids)
      .subscribe(object : io.reactivex.observers.DisposableCompletableObserver() {
        override fun onComplete() {
          eventRelay.accept(AlertDismissedResult(true))
        }

        override fun onError(e: Throwable) {
          eventRelay.accept(AlertDismissedResult(false))
        }

      })
  }
}
