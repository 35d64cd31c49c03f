/*
 * Presenter for a worker alert's detail screen, built like the transfer presenter but without cart
 * handling. Each request subscribes to the gateway or the feature toggle interactor and publishes
 * its outcome as an AlertAction on one BehaviorRelay exposed through observeEvents.
 * loadAlertDetail maps the gateway model into a WorkerAlertItemDetail, checkDismissAllowed turns
 * the snooze/dismiss toggle into bottom sheet options, and dismissAlerts reports success or
 * failure. Because the relay replays its latest event, a subscriber that arrives after a result
 * still receives it.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowWorkerAlertDetailInfo
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.WorkerAlertDetailModel
import app.extensions.formatDate
import app.widget.talvavio.model.BottomSheetOption
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.WorkerAlertItemDetail
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import app.alert.state.AlertState
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class WorkerAlertDetailPresenter(
    private val alertDetailViewModel: AlertDetailGateway, private val getFeatureToggleInteractor: FeatureToggleInteractor
) : AlertDetailScreenActions {

    /**
     * Returns a one-item list with the dismiss option when the toggle is INCLUDE. Otherwise it
     * returns an empty list, which is also the default used on toggle failure.
     */
    private fun buildDismissOptions(
        canDismiss: FeatureToggle = FeatureToggle.EXCLUDE
    ): MutableList<BottomSheetOption> {
        val options: MutableList<BottomSheetOption> = mutableListOf()
        if (canDismiss == FeatureToggle.INCLUDE) {
            val dismissAction = BottomSheetOption.Builder(R.string.dismiss_text)
                .withIconResId(R.drawable.ic_notification_dismiss).build()
            options.add(dismissAction)
        }
        return options
    }

    /**
     * Private here, so only this presenter can push events. The relay never terminates, so errors
     * arrive as ShowError or false results.
     */
    private val eventRelay: BehaviorRelay<AlertAction> = BehaviorRelay.create()

    private val events: Observable<AlertAction> = eventRelay
    private val eventSources = listOf<Observable<out AlertAction>>(
        events
    )
    private val mergedEvents: Observable<AlertAction> = Observable.merge(eventSources)

    override fun observeEvents(): Observable<AlertAction> = mergedEvents

    /**
     * Only the dismiss title emits ShowDismissAlertDialog for alertId; other titles are ignored.
     */
    override fun onOptionSelected(context: Context, selectedOptionMenu: BottomSheetOption, alertId: Int) {
        when (selectedOptionMenu.title) {
            R.string.dismiss_text -> eventRelay.accept(ShowDismissAlertDialog(alertId))
        }
    }

    /**
     * Reads the snooze/dismiss toggle whatever the alert state. On failure the menu is published
     * empty rather than reported as an error.
     */
    override fun checkDismissAllowed() {
        val snoozeDismiss = getFeatureToggleInteractor.toggle(
            UxFlowToggle.SnoozeDismissToggle,
            FeatureToggleMode.UNIQUE,
            FeatureToggleScope.ALL
        )
        snoozeDismiss.subscribe(object : DisposableSingleObserver<FeatureToggle>() {
            override fun onSuccess(isDismissAlertAllowed: FeatureToggle) {
                eventRelay.accept(app.alert.action.GetOptionMenus(buildDismissOptions(isDismissAlertAllowed)))
            }

            override fun onError(e: Throwable) {
                eventRelay.accept(app.alert.action.GetOptionMenus(buildDismissOptions()))
            }
        })
    }

    override fun loadAlertDetail(alertId: Int, alertState: AlertState) {
        alertDetailViewModel.getAlertDetail(alertId, alertState).subscribeWith(object : DisposableSingleObserver<AlertDetailModel>() {
            override fun onSuccess(alertDetailModel: AlertDetailModel) {
                // The gateway must return a WorkerAlertDetailModel here, or the cast throws inside
                // onSuccess. Arguments are passed by position. A missing expiry date becomes an
                // empty string, while a missing generated date stays null.
                val workerAlertItemDetail = alertDetailModel as WorkerAlertDetailModel
                val alert = WorkerAlertItemDetail(
                    workerAlertItemDetail.certificateDescription,
                    workerAlertItemDetail.certificateExpiryDate?.formatDate() ?: "",
                    workerAlertItemDetail.certificateName,
                    workerAlertItemDetail.workerBadgeId,
                    workerAlertItemDetail.workerDesignation,
                    workerAlertItemDetail.workerId,
                    workerAlertItemDetail.workerName,
                    workerAlertItemDetail.id,
                    AlertTypeParcelableItem(
                        workerAlertItemDetail.alertType.code,
                        workerAlertItemDetail.alertType.value
                    ),
                    AlertStatusParcelableItem(
                        workerAlertItemDetail.alertStatus.code,
                        workerAlertItemDetail.alertStatus.value
                    ),
                    AlertItemGroup(
                        workerAlertItemDetail.alertGroup.code,
                        workerAlertItemDetail.alertGroup.value
                    ),
                    workerAlertItemDetail.alertGeneratedDate?.formatDate(),
                    workerAlertItemDetail.numOfDays,
                    workerAlertItemDetail.alertName,
                    workerAlertItemDetail.dismissedBy
                )
                eventRelay.accept(ShowWorkerAlertDetailInfo(alert))
            }

            // The failure throwable goes out unchanged inside ShowError.
            override fun onError(e: Throwable) {
                eventRelay.accept(app.alert.action.ShowError(e))
            }

        })
    }

    /**
     * Completion maps to AlertDismissedResult(true) and any error to AlertDismissedResult(false),
     * without passing the throwable on.
     */
    override fun dismissAlerts(ids: List<Int>) {
        alertDetailViewModel.dismissAlerts(ids).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                eventRelay.accept(AlertDismissedResult(true))
            }

            override fun onError(e: Throwable) {
                eventRelay.accept(AlertDismissedResult(false))
            }
        })
    }
}
