/*
 * Drives a quantity-item stock alert detail screen by turning each request into an AlertAction
 * pushed onto a single relay, which the screen reads through observeEvents. A feature toggle
 * lookup decides the option menu. The alert detail comes from the gateway and is mapped into a
 * parcelable item. Dismissal goes through the gateway and reports success or failure. No method
 * returns a result directly; every outcome, errors included, arrives as an event. The relay does
 * not buffer, so the screen must subscribe to events before calling the other methods, or those
 * answers are lost.
 */
package alert.detail.actions

import android.content.Context
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.QuantityItemStockAlertItemDetail
import alert.model.ScanCodeTypeParcelableItem
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowQuantityItemStockAlertDetailInfo
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.QuantityItemStockAlertDetailModel as QuantityItemStockAlertDetail
import app.alert.state.AlertState
import app.extensions.formatDate
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Observable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class QtyAlertDetailPresenter(
    private val alertDetailViewModel: AlertDetailGateway,
    private val featureToggleInteractor: FeatureToggleInteractor
) : QtyAlertDetailContract {

    /**
     * PublishRelay hands each event only to current observers, so resubscribing does not
     * replay the last action, such as a dismiss dialog request.
     */
    private val alertEventRelay = PublishRelay.create<AlertAction>()

    /**
     * Merging a one-element list yields exactly the relay's events, so every emission below
     * reaches observers through this stream.
     */
    private val events: Observable<AlertAction> = Observable.merge(
        listOf(
            alertEventRelay
        )
    )

    /**
     * Returns the same shared stream on each call, so several subscribers each receive every later
     * event.
     */
    override fun observeEvents(): Observable<AlertAction> {
        return events
    }

    override fun onOptionSelected(
        context: Context,
        selectedOptionMenu: BottomSheetOption,
        alertId: Int
    ) {
        // Only the dismiss title sends an event, which asks the screen to show its confirmation
        // dialog for alertId; any other title is ignored. The actual dismissal happens later
        // through deleteAlerts.
        when (selectedOptionMenu.title) {
            R.string.dismiss_text -> {
                alertEventRelay.accept(ShowDismissAlertDialog(alertId))
            }
        }
    }

    override fun checkDismissAllowed() {
        // Looks up the dismiss toggle for quantity items across all scopes and always answers with
        // a GetOptionMenus event. A failed lookup is treated as EXCLUDE, so an error yields an
        // empty menu rather than an error event.
        featureToggleInteractor
            .toggle(
                toggle = UxFlowToggle.SnoozeDismissToggle,
                mode = FeatureToggleMode.QTY_ITEM,
                scope = FeatureToggleScope.ALL
            )
            .subscribeWith(object : DisposableSingleObserver<FeatureToggle>() {
                override fun onSuccess(isDismissAlertAllowed: FeatureToggle) {
                    alertEventRelay.accept(GetOptionMenus(createOptionMenus(isDismissAlertAllowed)))
                }

                override fun onError(e: Throwable) {
                    alertEventRelay.accept(GetOptionMenus(createOptionMenus(FeatureToggle.EXCLUDE)))
                }
            })
    }

    override fun loadAlertDetail(alertId: Int, alertState: AlertState) {
        alertDetailViewModel.getAlertDetail(alertId = alertId, alertState = alertState)
            .subscribeWith(object : DisposableSingleObserver<AlertDetailModel>() {
                override fun onSuccess(alertDetailModel: AlertDetailModel) {
                    // The cast assumes the gateway returns the quantity-item subtype for this
                    // alert; any other subtype makes the cast throw before an event is sent.
                    with(alertDetailModel as QuantityItemStockAlertDetail) {
                        // A missing stock alert date becomes an empty string, while a missing
                        // generated date and a missing scan code type stay null. The code and
                        // value pairs for type, status and group are copied one to one into their
                        // parcelable forms.
                        alertEventRelay.accept(
                            ShowQuantityItemStockAlertDetailInfo(
                                QuantityItemStockAlertItemDetail(
                                    quantityItemId,
                                    quantityItemName,
                                    manufacturer,
                                    model,
                                    stockAlertDate?.let { it.formatDate() } ?: "",
                                    allocationId,
                                    allocationName,
                                    allocationState,
                                    mainAllocation,
                                    currentQTY,
                                    minQTYLimit,
                                    stockUnit,
                                    responsibleEmployeeId,
                                    responsibleWorkerName,
                                    storedQtyItemOf,
                                    storageLocation,
                                    scanCode,
                                    scanCodeType?.let { type ->
                                        ScanCodeTypeParcelableItem(type.code, type.value)
                                    },
                                    inventoryNumber,
                                    id,
                                    alertTypeParcelableItem = AlertTypeParcelableItem(
                                        alertType.code,
                                        alertType.value
                                    ),
                                    alertStatusParcelableItem = AlertStatusParcelableItem(
                                        alertStatus.code,
                                        alertStatus.value
                                    ),
                                    alertGroup = AlertItemGroup(
                                        alertGroup.code,
                                        alertGroup.value
                                    ),
                                    alertGeneratedDate?.let { it.formatDate() },
                                    numOfDays,
                                    alertName,
                                    dismissedBy
                                )
                            )
                        )
                    }
                }

                // A failed load is forwarded as ShowError carrying the original throwable, so the
                // screen decides how to present it.
                override fun onError(e: Throwable) {
                    alertEventRelay.accept(ShowError(e))
                }
            })
    }

    override fun deleteAlerts(ids: List<Int>) {
        // The ids go to the gateway as given. Completion maps to AlertDismissedResult(true) and
        // any failure maps to false; the throwable itself is not passed on.
        alertDetailViewModel.dismissAlerts(ids)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    alertEventRelay.accept(AlertDismissedResult(true))
                }

                override fun onError(e: Throwable) {
                    alertEventRelay.accept(AlertDismissedResult(false))
                }
            })
    }

    /**
     * INCLUDE gives a list with one dismiss option and its icon, while EXCLUDE or any other toggle
     * value gives an empty list. The dismiss title used here is the same resource that
     * onOptionSelected matches.
     */
    private fun createOptionMenus(featureToggle: FeatureToggle): List<BottomSheetOption> {
        val optionMenus = mutableListOf<BottomSheetOption>()
        if (featureToggle == FeatureToggle.INCLUDE) {
            optionMenus.add(
                BottomSheetOption.Builder(R.string.dismiss_text)
                    .withIconResId(R.drawable.ic_notification_dismiss)
                    .build()
            )
        }
        return optionMenus
    }
}
