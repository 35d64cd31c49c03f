/*
 * Drives a replacement asset alert detail screen, where each request ends as an AlertAction on one
 * relay that the screen reads through observeEvents. A toggle lookup decides whether the option
 * menu offers dismissal. The gateway supplies the alert detail, which is mapped into a parcelable
 * item. Dismissal results come back as success or failure events. Unlike a buffering queue, the
 * relay holds only its latest event, so a subscriber arriving late gets just the most recent
 * action and none before it.
 */
package alert.detail.actions

import android.content.Context
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.ReplacementBrandAssetAlertItemDetail as ReplacementAssetAlertItemDetail
import alert.model.ScanCodeTypeParcelableItem
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowReplacementBrandAssetAlertDetailInfo as ShowReplacementAssetAlertDetailInfo
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.ReplacementAssetAlertDetailModel
import app.alert.state.AlertState
import app.extensions.formatDate
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.BehaviorRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Observable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class UniqueAlertDetailPresenter(
    private val alertDetailViewModel: AlertDetailGateway,
    private val featureToggleInteractor: FeatureToggleInteractor
) : UniqueAlertDetailContract {

    /**
     * BehaviorRelay replays the last accepted action to each new subscriber. After a
     * resubscription, the screen therefore receives the most recent action, such as a dismiss
     * dialog request, once more.
     */
    private val alertEventRelay = BehaviorRelay.create<AlertAction>()

    /**
     * Merging a one-element list yields exactly the relay's events, including the replayed latest
     * one for each new subscriber.
     */
    private val events: Observable<AlertAction> = Observable.merge(
        listOf(
            alertEventRelay
        )
    )

    override fun observeEvents(): Observable<AlertAction> {
        return events
    }

    override fun onOptionSelected(
        context: Context,
        selectedOptionMenu: BottomSheetOption,
        alertId: Int
    ) {
        // The title is matched only when it is an Int resource id. A title of any other type, or
        // any Int other than the dismiss text, produces no event.
        when (val title = selectedOptionMenu.title) {
            is Int -> {
                when (title) {
                    R.string.dismiss_text -> {
                        alertEventRelay.accept(ShowDismissAlertDialog(alertId))
                    }
                }
            }
        }
    }

    /**
     * Asks the screen for the dismiss confirmation dialog; nothing is dismissed here.
     */
    override fun showDismissDialog(alertId: Int) {
        alertEventRelay.accept(ShowDismissAlertDialog(alertId))
    }

    /**
     * Same lookup as for quantity items, but in UNIQUE mode. Success passes the toggle to
     * createOptionMenus, and a failure is treated as EXCLUDE, so the screen always gets a
     * GetOptionMenus event, possibly with an empty list.
     */
    override fun checkDismissAllowed() {
        featureToggleInteractor.toggle(
            toggle = UxFlowToggle.SnoozeDismissToggle,
            mode = FeatureToggleMode.UNIQUE,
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
                    // The cast requires the gateway to return the replacement asset subtype;
                    // another subtype makes it throw before any event is sent.
                    with(alertDetailModel as ReplacementAssetAlertDetailModel) {
                        // A missing replacement date becomes an empty string, while a missing
                        // generated date and a missing scan code type stay null. Type, status and
                        // group are copied code for code and value for value.
                        alertEventRelay.accept(
                            ShowReplacementAssetAlertDetailInfo(
                                ReplacementAssetAlertItemDetail(
                                    assetId,
                                    assetName,
                                    currentLocation,
                                    inventoryNumber,
                                    inventoryWorker,
                                    manufacturer,
                                    model,
                                    responsibleWorker,
                                    scanCode,
                                    scanCodeType?.let { type ->
                                        ScanCodeTypeParcelableItem(type.code, type.value)
                                    },
                                    replacementDate?.let { it.formatDate() } ?: "",
                                    previousSerialNumber,
                                    serialNumber,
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

                // Load failures reach the screen as ShowError with the original throwable.
                override fun onError(e: Throwable) {
                    alertEventRelay.accept(ShowError(e))
                }
            })
    }

    override fun deleteAlerts(ids: List<Int>) {
        // Both outcomes of the dismissal arrive as AlertDismissedResult: true on completion and
        // false on any error, without the throwable.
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
     * INCLUDE yields a one-item list with the dismiss option and icon; every other toggle value
     * yields an empty list. Its title resource is the one onOptionSelected checks for.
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
