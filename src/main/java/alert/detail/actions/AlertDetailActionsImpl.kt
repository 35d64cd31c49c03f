/*
 * Turns alert-detail requests into AlertAction events that callers read from one shared stream.
 * The toggle check, dismissal and detail load each make a one-shot call, either to the
 * feature-toggle interactor or to the gateway. Their success and failure callbacks each push one
 * action into a single BehaviorRelay, so results come only from observeEvents, never from return
 * values. checkDismissAllowed feeds buildOptions to build the menu, onOptionSelected reacts to a
 * picked option, and loadAlertDetail flattens four ownership detail models into one item type.
 * Because the relay replays its latest action, a subscriber that arrives late still receives the
 * last result.
 */
package alert.detail.actions

import android.content.Context
import app.alert.action.AlertAction
import app.alert.action.AlertDismissedResult
import app.alert.action.GetOptionMenus
import app.alert.action.ShowDismissAlertDialog
import app.alert.action.ShowError
import app.alert.action.ShowOwnershipAlertDetailInfo
import app.alert.datamodel.AlertDetailModel
import app.alert.datamodel.OwnershipFleetAlertDetailModel
import app.alert.datamodel.OwnershipLoanedAlertDetailModel
import app.alert.datamodel.OwnershipRentalAlertDetailModel
import app.alert.datamodel.OwnershipWarrantyAlertDetailModel as OwnershipWarrantyAlertDetail
import app.alert.state.AlertState
import app.extensions.formatDate
import app.widget.talvavio.model.BottomSheetOption
import alert.model.AlertItemGroup
import alert.model.AlertStatusParcelableItem
import alert.model.AlertTypeParcelableItem
import alert.model.OwnershipAlertItemDetail
import alert.model.ScanCodeTypeParcelableItem
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.BehaviorRelay
import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Observable

/**
 * Holds no state besides the relay: the gateway supplies detail data and performs dismissals, and
 * the interactor supplies the dismiss toggle.
 */
class AlertDetailActionsImpl(

  private val alertDetailViewModel: AlertDetailGateway,
  private val getFeatureToggleInteractor: FeatureToggleInteractor

) : AlertDetailActions {

  /**
   * Single sink for every action this class emits. As a BehaviorRelay it has no error or
   * completion signal and hands its most recent action to each new subscriber, so a result stays
   * available if an observer subscribes again.
   */
  private val eventRelay: BehaviorRelay<AlertAction> = BehaviorRelay.create()

  private val events: Observable<AlertAction> = eventRelay

  /**
   * Observable.merge over this one-element list emits exactly what the relay emits; any stream
   * added to the list would be interleaved into the same output.
   */
  private val eventSources: List<Observable<AlertAction>> = listOf(events)

  private val mergedEvents: Observable<AlertAction> = Observable.merge(eventSources)


  /**
   * Returns the same merged stream on every call, so all observers share one sequence of actions.
   */
  override fun observeEvents(): Observable<AlertAction> = mergedEvents

  override fun onOptionSelected(

    context: Context,

    selectedOptionMenu: BottomSheetOption,

    alertId: Int

  ) {

    // Matches on the option's string resource id, so only an option titled R.string.dismiss_text
    // does anything; any other title is ignored and emits nothing.
    when (selectedOptionMenu.title) {

      R.string.dismiss_text -> {

        // Emits a request for a confirmation dialog carrying the alert id; no dismissal is
        // performed here.
        eventRelay.accept(ShowDismissAlertDialog(alertId))

      }

    }

  }

  /**
   * The menu list reaches observers only through the GetOptionMenus action this method emits, once
   * per call.
   */
  override fun checkDismissAllowed() {

    // Queries UxFlowToggle.SnoozeDismissToggle once; the value is never returned and is only
    // turned into a GetOptionMenus action below.
    getFeatureToggleInteractor.toggle(

      UxFlowToggle.SnoozeDismissToggle,

      FeatureToggleMode.UNIQUE,

      FeatureToggleScope.ALL

    ).subscribe(object : io.reactivex.observers.DisposableSingleObserver<FeatureToggle>() {

      override fun onSuccess(isDismissAlertAllowed: FeatureToggle) {

        // The toggle value decides the menu: INCLUDE yields a one-item list holding the dismiss
        // option, and any other value yields an empty list.
        eventRelay.accept(GetOptionMenus(buildOptions(isDismissAlertAllowed)))

      }

      override fun onError(e: Throwable) {

        // A failed lookup is treated as EXCLUDE, so observers still get a GetOptionMenus action,
        // with an empty list, instead of an error.
        eventRelay.accept(GetOptionMenus(buildOptions(FeatureToggle.EXCLUDE)))

      }

    })

  }

  /**
   * The outcome arrives only as an AlertDismissedResult on the relay, never as a return value or
   * thrown error.
   */
  override fun dismissAlerts(ids: List<Int>) {

    // The ids are passed through unchanged; the Completable returned by the gateway alone decides
    // success or failure.
    alertDetailViewModel.dismissAlerts(

      ids

    ).subscribe(object : io.reactivex.observers.DisposableCompletableObserver() {

      override fun onComplete() {

        // Completion is reported as true.
        eventRelay.accept(AlertDismissedResult(true))

      }

      override fun onError(e: Throwable) {

        // Any error is reported as false, so the throwable itself is dropped and never reaches
        // observers.
        eventRelay.accept(AlertDismissedResult(false))

      }

    })

  }

  /**
   * Success emits one ShowOwnershipAlertDetailInfo and failure emits one ShowError; nothing else
   * is emitted for a load.
   */
  override fun loadAlertDetail(alertId: Int, alertState: AlertState) {

    alertDetailViewModel.getAlertDetail(

      alertId = alertId,

      alertState = alertState

    ).subscribe(object : io.reactivex.observers.DisposableSingleObserver<AlertDetailModel>() {

      override fun onSuccess(alertDetailModel: AlertDetailModel) {

        // Binding the model to a val lets each branch smart-cast it to its subtype. The four
        // ownership branches copy the same fields and differ only in which date becomes
        // ownershipDate: fleetExchangeDate, rentalReturnDate, loanEndDate or
        // warrantyExpirationDate. Any other model type yields null.
        when (val ownershipDetailModel = alertDetailModel) {

          is OwnershipFleetAlertDetailModel -> {

            OwnershipAlertItemDetail(

              assetName = ownershipDetailModel.assetName,

              assetId = ownershipDetailModel.assetId,

              currentLocation = ownershipDetailModel.currentLocation,

              inventoryNumber = ownershipDetailModel.inventoryNumber,

              inventoryWorker = ownershipDetailModel.inventoryWorker,

              manufacturer = ownershipDetailModel.manufacturer,

              model = ownershipDetailModel.model,

              responsibleWorker = ownershipDetailModel.responsibleWorker,

              scanCode = ownershipDetailModel.scanCode,

              scanCodeTypeParcelableItem = ownershipDetailModel.scanCodeType?.run {

                // A null scanCodeType gives a null scanCodeTypeParcelableItem; otherwise code and
                // value are read from the receiver of run.
                ScanCodeTypeParcelableItem(

                  code = code,

                  value = value

                )

              },

              ownershipDate = ownershipDetailModel.fleetExchangeDate.run {

                // A null date stays null instead of being formatted; a present date is turned into
                // text by formatDate.
                if (this!= null) this.formatDate()

                else null

              },

              id = ownershipDetailModel.id,

              alertTypeParcelableItem = AlertTypeParcelableItem(

                alertValue = ownershipDetailModel.alertType.value,

                alertCode = ownershipDetailModel.alertType.code

              ),

              alertStatusParcelableItem = AlertStatusParcelableItem(

                alertValue = ownershipDetailModel.alertStatus.value,

                alertCode = ownershipDetailModel.alertStatus.code

              ),

              alertGroup = AlertItemGroup(

                value = ownershipDetailModel.alertGroup.value,

                code = ownershipDetailModel.alertGroup.code

              ),

              alertGeneratedDate = ownershipDetailModel.alertGeneratedDate.run {

                // alertGeneratedDate uses the same null-keeping formatting as ownershipDate.
                if (this!= null) this.formatDate()

                else null

              },

              numOfDays = ownershipDetailModel.numOfDays,

              alertName = ownershipDetailModel.alertName,

              dismissedBy = ownershipDetailModel.dismissedBy

            )

          }

          is OwnershipRentalAlertDetailModel -> {

            // Same mapping as the fleet branch, with rentalReturnDate as the ownership date.
            OwnershipAlertItemDetail(

              assetName = ownershipDetailModel.assetName,

              assetId = ownershipDetailModel.assetId,

              currentLocation = ownershipDetailModel.currentLocation,

              inventoryNumber = ownershipDetailModel.inventoryNumber,

              inventoryWorker = ownershipDetailModel.inventoryWorker,

              manufacturer = ownershipDetailModel.manufacturer,

              model = ownershipDetailModel.model,

              responsibleWorker = ownershipDetailModel.responsibleWorker,

              scanCode = ownershipDetailModel.scanCode,

              scanCodeTypeParcelableItem = ownershipDetailModel.scanCodeType?.run {

                ScanCodeTypeParcelableItem(

                  code = code,

                  value = value

                )

              },

              ownershipDate = ownershipDetailModel.rentalReturnDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              id = ownershipDetailModel.id,

              alertTypeParcelableItem = AlertTypeParcelableItem(

                alertValue = ownershipDetailModel.alertType.value,

                alertCode = ownershipDetailModel.alertType.code

              ),

              alertStatusParcelableItem = AlertStatusParcelableItem(

                alertValue = ownershipDetailModel.alertStatus.value,

                alertCode = ownershipDetailModel.alertStatus.code

              ),

              alertGroup = AlertItemGroup(

                value = ownershipDetailModel.alertGroup.value,

                code = ownershipDetailModel.alertGroup.code

              ),

              alertGeneratedDate = ownershipDetailModel.alertGeneratedDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              numOfDays = ownershipDetailModel.numOfDays,

              alertName = ownershipDetailModel.alertName,

              dismissedBy = ownershipDetailModel.dismissedBy

            )

          }

          is OwnershipLoanedAlertDetailModel -> {

            // Same mapping again, with loanEndDate as the ownership date.
            OwnershipAlertItemDetail(

              assetName = ownershipDetailModel.assetName,

              assetId = ownershipDetailModel.assetId,

              currentLocation = ownershipDetailModel.currentLocation,

              inventoryNumber = ownershipDetailModel.inventoryNumber,

              inventoryWorker = ownershipDetailModel.inventoryWorker,

              manufacturer = ownershipDetailModel.manufacturer,

              model = ownershipDetailModel.model,

              responsibleWorker = ownershipDetailModel.responsibleWorker,

              scanCode = ownershipDetailModel.scanCode,

              scanCodeTypeParcelableItem = ownershipDetailModel.scanCodeType?.run {

                ScanCodeTypeParcelableItem(

                  code = code,

                  value = value

                )

              },

              ownershipDate = ownershipDetailModel.loanEndDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              id = ownershipDetailModel.id,

              alertTypeParcelableItem = AlertTypeParcelableItem(

                alertValue = ownershipDetailModel.alertType.value,

                alertCode = ownershipDetailModel.alertType.code

              ),

              alertStatusParcelableItem = AlertStatusParcelableItem(

                alertValue = ownershipDetailModel.alertStatus.value,

                alertCode = ownershipDetailModel.alertStatus.code

              ),

              alertGroup = AlertItemGroup(

                value = ownershipDetailModel.alertGroup.value,

                code = ownershipDetailModel.alertGroup.code

              ),

              alertGeneratedDate = ownershipDetailModel.alertGeneratedDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              numOfDays = ownershipDetailModel.numOfDays,

              alertName = ownershipDetailModel.alertName,

              dismissedBy = ownershipDetailModel.dismissedBy

            )

          }

          is OwnershipWarrantyAlertDetail -> {

            // OwnershipWarrantyAlertDetail is the import alias for
            // OwnershipWarrantyAlertDetailModel; here warrantyExpirationDate becomes the ownership
            // date.
            OwnershipAlertItemDetail(

              assetName = ownershipDetailModel.assetName,

              assetId = ownershipDetailModel.assetId,

              currentLocation = ownershipDetailModel.currentLocation,

              inventoryNumber = ownershipDetailModel.inventoryNumber,

              inventoryWorker = ownershipDetailModel.inventoryWorker,

              manufacturer = ownershipDetailModel.manufacturer,

              model = ownershipDetailModel.model,

              responsibleWorker = ownershipDetailModel.responsibleWorker,

              scanCode = ownershipDetailModel.scanCode,

              scanCodeTypeParcelableItem = ownershipDetailModel.scanCodeType?.run {

                ScanCodeTypeParcelableItem(

                  code = code,

                  value = value

                )

              },

              ownershipDate = ownershipDetailModel.warrantyExpirationDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              id = ownershipDetailModel.id,

              alertTypeParcelableItem = AlertTypeParcelableItem(

                alertValue = ownershipDetailModel.alertType.value,

                alertCode = ownershipDetailModel.alertType.code

              ),

              alertStatusParcelableItem = AlertStatusParcelableItem(

                alertValue = ownershipDetailModel.alertStatus.value,

                alertCode = ownershipDetailModel.alertStatus.code

              ),

              alertGroup = AlertItemGroup(

                value = ownershipDetailModel.alertGroup.value,

                code = ownershipDetailModel.alertGroup.code

              ),

              alertGeneratedDate = ownershipDetailModel.alertGeneratedDate.run {

                if (this!= null) this.formatDate()

                else null

              },

              numOfDays = ownershipDetailModel.numOfDays,

              alertName = ownershipDetailModel.alertName,

              dismissedBy = ownershipDetailModel.dismissedBy

            )

          }

          else -> null

        }.apply {

          // Inside apply, this is the mapped item or null, and the action is emitted either way,
          // so a non-ownership model reaches observers as ShowOwnershipAlertDetailInfo(null).
          eventRelay.accept(ShowOwnershipAlertDetailInfo(this))

        }

      }

      override fun onError(e: Throwable) {

        // The throwable is forwarded unchanged inside ShowError; no retry is attempted.
        eventRelay.accept(ShowError(e))

      }

    })

  }

  // The dismiss option is offered only when the toggle is included
  fun buildOptions(featureToggle: FeatureToggle): List<BottomSheetOption> {

    // Builds a new list on every call. For example, buildOptions(FeatureToggle.INCLUDE) returns a
    // list holding the dismiss option, while buildOptions(FeatureToggle.EXCLUDE) returns an empty
    // list.
    return mutableListOf<BottomSheetOption>().apply {

      if (featureToggle == FeatureToggle.INCLUDE) {

        // The option's title is R.string.dismiss_text, the same id onOptionSelected matches, which
        // is what links a tap on this entry to ShowDismissAlertDialog.
        add(

          BottomSheetOption.Builder(R.string.dismiss_text)

            .withIconResId(R.drawable.ic_notification_dismiss)

            .build()

        )

      }

    }

  }

}
