/*
 * Implements the alert detail contract by turning gateway, feature toggle and service repository
 * results into AlertAction events pushed onto one BehaviorRelay, which the view reads through
 * getEvents. Each load method subscribes to an Rx source and reports success or failure as an
 * event rather than returning a value. Menu building runs in two stages: loadPermissions resolves
 * toggles, separate observer classes call back into buildMenuOptions, and the result is emitted as
 * GetOptionMenus. A menu click then either requests a dismiss dialog or fetches the upcoming
 * service and emits an Intent for the view to start.
 */
package alert.detail.actions

import alert.model.AlertItemGroup
import alert.model.AlertItemServiceType
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.CriticalCodeParcelableItem
import alert.model.ScanCodeTypeParcelableItem
import alert.model.ServiceAlertItemDetail
import android.content.Context
import android.content.Intent
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.OptionMenuClick
import app.alert.action.SetProgressBarVisibility
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowServiceAlertDetailInfo
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.ServiceAlertDetailModel
import app.alert.state.AlertState
import app.extensions.formatDate
import app.notification.model.ServiceItem
import app.widget.talvavio.model.BottomSheetOption
import asset.service.mapper.ServiceItemRepository
import asset.service.repository.AssetListType
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggle.EXCLUDE
import featuretoggles.model.FeatureToggle.INCLUDE
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle.QuickActionsToggle
import featuretoggles.model.UxFlowToggle.SnoozeDismissToggle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class AlertDetailPresenter(
        private val alertDetailViewModel: AlertDetailGateway,
        private val getFeatureToggleInteractor: FeatureToggleInteractor,
        private val serviceItemRepository: ServiceItemRepository
) : AlertDetailContract {

    /**
     * Public so the observer classes can push events into it; as a BehaviorRelay it replays the
     * latest event to each new subscriber, so a view that subscribes after a load has finished
     * still receives that result.
     */
    val eventRelay = BehaviorRelay.create<AlertAction>()
    private val events: Observable<AlertAction> = eventRelay
    private val eventSources: List<Observable<AlertAction>> = listOf(events)
    /**
     * With a single source in the list, the merge emits exactly what eventRelay emits.
     */
    private val mergedEvents: Observable<AlertAction> = Observable.merge(eventSources)


    override fun getEvents(): Observable<AlertAction> {
        return mergedEvents
    }

    /**
     * Maps the gateway's detail into the parcelable ServiceAlertItemDetail and emits it as
     * ShowServiceAlertDetailInfo; a failure is emitted as ShowError carrying the throwable.
     */
    override fun loadAlertDetail(alertId: Int, alertState: AlertState) {
        alertDetailViewModel.getAlertDetail(alertId, alertState)
                .subscribe(object : DisposableSingleObserver<AlertDetailModel>() {
                    override fun onSuccess(alertDetailModel: AlertDetailModel) {
                        // The cast requires the gateway to return a ServiceAlertDetailModel for
                        // every alert loaded here.
                        val serviceAlertDetailModel = alertDetailModel as ServiceAlertDetailModel
                        // Missing completion and service dates become empty strings, while a
                        // missing generated date stays null; an absent scan code type or critical
                        // code also maps to null.
                        val result = ServiceAlertItemDetail(
                                serviceAlertDetailModel.assetDescription,
                                serviceAlertDetailModel.assetId,
                                serviceAlertDetailModel.assetName,
                                serviceAlertDetailModel.currentLocation,
                                serviceAlertDetailModel.inventoryNumber,
                                serviceAlertDetailModel.inventoryWorker,
                                serviceAlertDetailModel.lastServiceCompletedDate?.formatDate() ?: "",
                                serviceAlertDetailModel.lastServiceCost,
                                serviceAlertDetailModel.lastServiceCurrency,
                                serviceAlertDetailModel.lastServiceVendorName,
                                serviceAlertDetailModel.lastServiceWorkerName,
                                serviceAlertDetailModel.manufacturer,
                                serviceAlertDetailModel.model,
                                serviceAlertDetailModel.responsibleWorker,
                                serviceAlertDetailModel.scanCode,
                                serviceAlertDetailModel.serviceDate?.formatDate() ?: "",
                                AlertItemServiceType(serviceAlertDetailModel.serviceType.code,
                                        serviceAlertDetailModel.serviceType.value),
                                serviceAlertDetailModel.serviceId,
                                serviceAlertDetailModel.scanCodeType?.run { ScanCodeTypeParcelableItem(this.code, this.value) },
                                serviceAlertDetailModel.isCritical,
                                serviceAlertDetailModel.criticalCode?.run { CriticalCodeParcelableItem(this) },
                                serviceAlertDetailModel.id,
                                AlertTypeParcelableItem(serviceAlertDetailModel.alertType.code,
                                        serviceAlertDetailModel.alertType.value),
                                AlertStatusParcelableItem(serviceAlertDetailModel.alertStatus.code,
                                        serviceAlertDetailModel.alertStatus.value),
                                AlertItemGroup(serviceAlertDetailModel.alertGroup.code,
                                        serviceAlertDetailModel.alertGroup.value),
                                serviceAlertDetailModel.alertGeneratedDate?.formatDate(),
                                serviceAlertDetailModel.numOfDays,
                                serviceAlertDetailModel.alertName,
                                serviceAlertDetailModel.dismissedBy)
                        this@AlertDetailPresenter.eventRelay.accept(ShowServiceAlertDetailInfo(result))
                    }

                    override fun onError(e: Throwable) {
                        eventRelay.accept(ShowError(e))
                    }
                })
    }

    override fun loadPermissions(alertState:AlertState) {
        // Only active alerts look up the snooze/dismiss toggle; other states query quick actions
        // alone, and buildMenuOptions then leaves dismiss out through its EXCLUDE default.
        if (alertState == AlertState.ACTIVE) {
            // zip waits for both toggles and combines them into one ServiceAlertPermission; if
            // either lookup fails the observer gets onError and emits an empty menu.
            Single.zip(
                    getFeatureToggleInteractor.toggle(QuickActionsToggle, FeatureToggleMode.UNIQUE, FeatureToggleScope.ALL),
                    getFeatureToggleInteractor.toggle(SnoozeDismissToggle, FeatureToggleMode.UNIQUE, FeatureToggleScope.ALL),
                    PermissionsZipper.instance)
                    .subscribe(ServicePermissionsObserver(this))
        } else {
            getFeatureToggleInteractor.toggle(QuickActionsToggle, FeatureToggleMode.UNIQUE, FeatureToggleScope.ALL)
                    .subscribe(ManageServicesObserver(this))
        }
    }

    /**
     * Reports only whether the dismissal succeeded; the error itself is not passed on to the view.
     */
    override fun dismissAlerts(ids: List<Int>) {
        alertDetailViewModel.dismissAlerts(ids)
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        eventRelay.accept(AlertDismissedResult(true))
                    }

                    override fun onError(e: Throwable) {
                        eventRelay.accept(AlertDismissedResult(false))
                    }
                })
    }

    override fun onOptionMenuClicked(context: Context, assetId: Int,
            serviceId: Int, selectedOptionMenu: BottomSheetOption, alertId: Int) {
        // Titles are string resource IDs, matched against the same IDs buildMenuOptions assigns;
        // any other title does nothing.
        when (selectedOptionMenu.title) {
            R.string.reschedule_service_menu_text -> {
                // Rescheduling and completing open the same screen and differ only in the service
                // type text passed along.
                navigateToAssignHistory(context, assetId, serviceId, context.getString(R.string.edit_upcoming_service))
            }
            R.string.complete_service_button -> {
                navigateToAssignHistory(context, assetId, serviceId, context.getString(R.string.add_asset_complete))
            }
            // Only asks the view to show a confirmation dialog; no alerts are dismissed by this
            // branch.
            R.string.dismiss_text -> {
                eventRelay.accept(ShowDismissAlertDialog(alertId))
            }
        }
    }

    /**
     * Builds the bottom sheet entries in fixed order: dismiss first, then reschedule and complete.
     * Both defaults are EXCLUDE, so a call with no arguments yields an empty list. For example,
     * manage INCLUDE with dismiss EXCLUDE gives two options, reschedule and complete, while both
     * INCLUDE gives three.
     */
    fun buildMenuOptions(manageServicesPermission: FeatureToggle = EXCLUDE,
                                 snoozeDismissPermission: FeatureToggle = EXCLUDE): List<BottomSheetOption> {
        val menuOptions = mutableListOf<BottomSheetOption>()

        if (snoozeDismissPermission == INCLUDE) {
            menuOptions.add(BottomSheetOption.Builder(R.string.dismiss_text)
                    .withIconResId(R.drawable.ic_notification_dismiss).build())
        }

        if (manageServicesPermission == INCLUDE) {
            menuOptions.add(BottomSheetOption.Builder(R.string.reschedule_service_menu_text)
                    .withIconResId(R.drawable.ic_reschedule_service).build())
            menuOptions.add(BottomSheetOption.Builder(R.string.complete_service_button)
                    .withIconResId(R.drawable.ic_complete_service).build())
        }
        return menuOptions
    }

    /**
     * Shows the progress bar, loads the upcoming service for the asset, then hides the bar on
     * either outcome. On success it emits an OptionMenuClick wrapping an Intent to
     * AssignHistoryServiceActivity instead of starting it, leaving the launch to the view; a
     * failed load only hides the bar.
     */
    fun navigateToAssignHistory(context: Context, assetId: Int,
            serviceId: Int, serviceType: String?) {
        eventRelay.accept(SetProgressBarVisibility(true))
        serviceItemRepository.getServices(assetId, serviceId, AssetListType.UPCOMING_SERVICES)
                .subscribe(object : DisposableSingleObserver<ServiceItem>() {
                    override fun onSuccess(serviceItem : ServiceItem) {
                        eventRelay.accept(SetProgressBarVisibility(false))
                        val intent = Intent(context, AssignHistoryServiceActivity::class.java)
                        intent.putExtra("SERVICE_ITEM_DATA", serviceItem)
                        intent.putExtra("ASSET_ID_VALUE", assetId)
                        intent.putExtra("SERVICE_TYPE_IDENTIFIER", serviceType)
                        eventRelay.accept(OptionMenuClick(intent))
                    }

                    override fun onError(e: Throwable) {
                        eventRelay.accept(SetProgressBarVisibility(false))
                    }
                })
    }
}
