/*
 * Presenter for a transfer alert's detail screen. Each request subscribes to an Rx source from the
 * gateway, the cart interactors or the feature toggle interactor, and reports the outcome by
 * pushing an AlertAction into one shared relay that getEvents exposes. showAlertDetail maps the
 * gateway model into a TransferAlertItemDetail. loadPermissions reads toggles and then checks the
 * cart before building the bottom sheet options. transferAlertItem reads the cart count before
 * adding the asset. No call order is enforced, and because the relay is a BehaviorRelay, a late
 * subscriber to getEvents still receives the most recent event.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowTransferAlertDetailInfo
import app.extensions.formatDate
import app.transfer.cart.ViewCartInteractor
import app.transfer.model.EntityModel
import app.transfer.model.LocationEntityModel
import app.transfer.model.TransferItem
import app.transfer.uniqueasset.UniqueAssetToTransferContract as UniqueAssetToTransferInteractorContract
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.TransferAlertDetailModel
import app.widget.talvavio.model.BottomSheetOption
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.ScanCodeTypeParcelableItem
import alert.model.TransferAlertItemDetail
import alert.model.TransferAlertPermission
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import app.alert.state.AlertState
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

class TransferAlertDetailPresenter(
    private val alertDetailViewModel: AlertDetailGateway,
    private val uniqueAssetToTransferInteractor: UniqueAssetToTransferInteractorContract,
    private val viewTransferCartInteractor: ViewCartInteractor,
    private val getFeatureToggleInteractor: FeatureToggleInteractor
) : TransferAlertDetailActions {

    /**
     * Builds the bottom sheet menu: dismiss comes first, then one transfer entry whose label and
     * icon depend on whether the asset is already in the cart. With the defaults it returns an
     * empty list, which is the fallback when toggles fail to load. Example: canTransfer INCLUDE,
     * isAlreadyInTransferCart false and canDismiss INCLUDE give [dismiss, add to transfer cart].
     */
    fun buildOptions(
        canTransfer: FeatureToggle = FeatureToggle.EXCLUDE,
        isAlreadyInTransferCart: Boolean = false,
        canDismiss: FeatureToggle = FeatureToggle.EXCLUDE
    ): MutableList<BottomSheetOption> {
        val options: MutableList<BottomSheetOption> = mutableListOf()
        if (canDismiss == FeatureToggle.INCLUDE) {
            val dismissAction =
                BottomSheetOption.Builder(R.string.dismiss_text).withIconResId(R.drawable.ic_notification_dismiss).build()
            options.add(dismissAction)
        }
        if (canTransfer == FeatureToggle.INCLUDE) {
            // When the asset is already in the cart, the entry offers viewing the cart; otherwise
            // it offers adding the asset.
            val transferAction = if (isAlreadyInTransferCart) {
                BottomSheetOption.Builder(R.string.view_in_transfer_cart_txt)
                    .withIconResId(R.drawable.ic_cart_full_grey)
                    .build()
            } else {
                BottomSheetOption.Builder(R.string.add_asset_to_transfer_cart_option)
                    .withIconResId(R.drawable.ic_cart_add)
                    .build()
            }
            options.add(transferAction)
        }
        return options
    }

    /**
     * Single outlet for every result of this presenter. A BehaviorRelay keeps the last event and
     * replays it to each new subscriber. It never emits an error or terminal event, so failures
     * arrive as ordinary AlertAction values. It is public, so outside code can also push events.
     */
    val eventRelay: BehaviorRelay<AlertAction> = BehaviorRelay.create()

    private val events: Observable<AlertAction> = eventRelay
    /**
     * The merged list holds only the relay, so mergedEvents emits exactly what the relay emits.
     */
    private val eventSources = listOf<Observable<out AlertAction>>(
        events
    )
    private val mergedEvents: Observable<AlertAction> = Observable.merge(eventSources)

    override fun getEvents(): Observable<AlertAction> = mergedEvents

    /**
     * Only the dismiss title yields an event, a ShowDismissAlertDialog for alertId; any other
     * selected option emits nothing here.
     */
    override fun onOptionSelected(context: Context, selectedOptionMenu: BottomSheetOption, alertId: Int) {
        when (selectedOptionMenu.title) {
            R.string.dismiss_text -> eventRelay.accept(ShowDismissAlertDialog(alertId))
        }
    }

    override fun deleteAlerts(ids: MutableList<Int>) {
        // Completion maps to AlertDismissedResult(true) and any error to
        // AlertDismissedResult(false); the throwable itself is not forwarded.
        alertDetailViewModel.dismissAlerts(ids).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                eventRelay.accept(AlertDismissedResult(true))
            }

            override fun onError(e: Throwable) {
                eventRelay.accept(AlertDismissedResult(false))
            }
        })
    }

    override fun showAlertDetail(alertId: Int, alertState: AlertState) {
        alertDetailViewModel.getAlertDetail(alertId, alertState).subscribeWith(object : DisposableSingleObserver<AlertDetailModel>() {
            override fun onSuccess(alertDetailModel: AlertDetailModel) {
                // The gateway must return a TransferAlertDetailModel for this alert; any other
                // subtype makes this cast throw ClassCastException inside onSuccess.
                val transferAlertItemDetail = alertDetailModel as TransferAlertDetailModel
                // Fields are passed by position, so their order must match the
                // TransferAlertItemDetail constructor. A missing return date becomes an empty
                // string, while a missing generated date stays null.
                val alert = TransferAlertItemDetail(
                    transferAlertItemDetail.assetDescription,
                    transferAlertItemDetail.assetId,
                    transferAlertItemDetail.assetName,
                    transferAlertItemDetail.currentLocation,
                    transferAlertItemDetail.defaultLocation,
                    transferAlertItemDetail.inventoryNumber,
                    transferAlertItemDetail.inventoryWorker,
                    transferAlertItemDetail.manufacturer,
                    transferAlertItemDetail.model,
                    transferAlertItemDetail.responsibleWorker,
                    transferAlertItemDetail.scanCode,
                    transferAlertItemDetail.transferReturnDate?.formatDate() ?: "",
                    transferAlertItemDetail.currentLocationId,
                    transferAlertItemDetail.defaultLocationId,
                    transferAlertItemDetail.responsibleEmployeeId,
                    transferAlertItemDetail.scanCodeType?.let {
                        // Built only when scanCodeType is present, copying its code and value;
                        // otherwise the argument is null.
                        ScanCodeTypeParcelableItem(
                            it.code,
                            it.value
                        )
                    },
                    transferAlertItemDetail.id,
                    AlertTypeParcelableItem(
                        transferAlertItemDetail.alertType.code,
                        transferAlertItemDetail.alertType.value
                    ),
                    AlertStatusParcelableItem(
                        transferAlertItemDetail.alertStatus.code,
                        transferAlertItemDetail.alertStatus.value
                    ),
                    AlertItemGroup(
                        transferAlertItemDetail.alertGroup.code,
                        transferAlertItemDetail.alertGroup.value
                    ),
                    transferAlertItemDetail.alertGeneratedDate?.formatDate(),
                    transferAlertItemDetail.numOfDays,
                    transferAlertItemDetail.alertName,
                    transferAlertItemDetail.dismissedBy
                )
                eventRelay.accept(ShowTransferAlertDetailInfo(alert))
            }

            override fun onError(e: Throwable) {
                // The failure throwable goes out unchanged inside ShowError.
                eventRelay.accept(app.alert.action.ShowError(e))
            }

        })
    }

    /**
     * Adds this alert's asset to the transfer cart. The current cart count is read first and
     * passed, together with the single-item list, to addAssets. The chain completes only after
     * addAssets completes.
     */
    override fun transferAlertItem(transferAlertItemDetail: TransferAlertItemDetail) {
        // If getTotalCartCount fails, addAssets is never called, and the error goes straight to
        // onError as FailedToAddAsset.
        viewTransferCartInteractor.getTotalCartCount().flatMapCompletable {
            val transferItems =
                mutableListOf(
                    TransferItem.TransferAsset(
                        transferAlertItemDetail.assetId,
                        transferAlertItemDetail.assetName,
                        transferAlertItemDetail.scanCode?.removeSuffix("(Barcode)")?.trim(),
                        transferAlertItemDetail.inventoryNumber,
                        transferAlertItemDetail.manufacturer,
                        transferAlertItemDetail.model,
                        null,
                        1,
                        null,
                        fromWorker = EntityModel(
                            id = transferAlertItemDetail.responsibleEmployeeId,
                            name = transferAlertItemDetail.responsibleWorker ?: ""
                        ),
                        currentLocation = LocationEntityModel(
                            locationId = transferAlertItemDetail.currentLocationId,
                            locationName = transferAlertItemDetail.currentLocation ?: ""
                        ),
                        defaultLocationId = transferAlertItemDetail.defaultLocationId
                    )
                )
            // The scan code was stripped of a trailing "(Barcode)" label and trimmed, so "A1
            // (Barcode)" becomes "A1". A missing responsible worker or location name became an
            // empty string.
            uniqueAssetToTransferInteractor.addAssets(transferItems.toList(), it)
        }.subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                eventRelay.accept(app.alert.action.AlertIdle)
            }

            override fun onError(e: Throwable) {
                eventRelay.accept(app.alert.action.FailedToAddAsset(e))
            }
        })
    }

    /**
     * Decides which menu options apply. For an ACTIVE alert, both the quick action and
     * snooze/dismiss toggles are read together. For any other state, only the quick action toggle
     * is read and dismissal is always excluded.
     */
    override fun loadPermissions(alertId: Int, alertState: AlertState) {
        if (alertState == AlertState.ACTIVE) {
            // zip waits for both toggles and fails if either one fails. The first result becomes
            // the transfer permission and the second the dismiss permission.
            val transferAlertPermission = Single.zip(
                getFeatureToggleInteractor.toggle(
                    UxFlowToggle.QuickActionsToggle,
                    FeatureToggleMode.UNIQUE,
                    FeatureToggleScope.ALL
                ),
                getFeatureToggleInteractor.toggle(
                    UxFlowToggle.SnoozeDismissToggle,
                    FeatureToggleMode.UNIQUE,
                    FeatureToggleScope.ALL
                ),
                BiFunction<FeatureToggle, FeatureToggle, TransferAlertPermission> { performTransfer, snoozeDismiss ->
                    TransferAlertPermission(performTransfer, snoozeDismiss)
                })
            transferAlertPermission.subscribe(object : DisposableSingleObserver<TransferAlertPermission>() {
                override fun onSuccess(transferAlertPermissions: TransferAlertPermission) {
                    performTransfer(
                        alertId,
                        transferAlertPermissions.performTransferPermission,
                        transferAlertPermissions.snoozeDismissPermission
                    )
                }

                // A toggle failure skips the cart check and publishes an empty option list,
                // because the buildOptions defaults exclude both entries.
                override fun onError(e: Throwable) {
                    eventRelay.accept(app.alert.action.GetOptionMenus(buildOptions()))
                }

            })
        } else {
            val quickAction =
                getFeatureToggleInteractor.toggle(
                    UxFlowToggle.QuickActionsToggle,
                    FeatureToggleMode.UNIQUE,
                    FeatureToggleScope.ALL
                )
            quickAction.subscribe(object : DisposableSingleObserver<FeatureToggle>() {
                override fun onSuccess(isTransferAllowed: FeatureToggle) {
                    performTransfer(alertId, isTransferAllowed, FeatureToggle.EXCLUDE)
                }

                override fun onError(e: Throwable) {
                    eventRelay.accept(app.alert.action.GetOptionMenus(buildOptions()))
                }

            })
        }
    }

    /**
     * Asks the cart interactor about alertId and builds the final menu from the answer. Completion
     * means the asset is not in the cart, and any error is treated as already in the cart.
     * Example: canTransfer INCLUDE, canDismiss EXCLUDE and a failed check give a single
     * view-in-transfer-cart option.
     */
    private fun performTransfer(alertId: Int, canTransfer: FeatureToggle, canDismiss: FeatureToggle) {
        uniqueAssetToTransferInteractor
            .checkAssetNotInCart(alertId)
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    eventRelay.accept(app.alert.action.GetOptionMenus(buildOptions(canTransfer, false, canDismiss)))
                }

                override fun onError(e: Throwable) {
                    eventRelay.accept(app.alert.action.GetOptionMenus(buildOptions(canTransfer, true, canDismiss)))
                }

            })
    }
}
