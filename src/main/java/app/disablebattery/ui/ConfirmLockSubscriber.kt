/*
 * Turns each ConfirmLockEvent from an RxJava stream into calls on ConfirmDisableBatteryActivity. A
 * lock success or a BatteryNotLockedException hands off through nfcLockInteractor and finishes the
 * activity. NFC switched off, or an NFCException of the disabled or disconnected-battery kind,
 * shows the NFC-off layout and the settings popup, and other failures show a snackbar. Completion
 * and stream errors only set probe flags.
 */
package app.disablebattery.ui

import android.widget.RelativeLayout
import com.am.feature.sbe.presentation.disablebattery.view.ConfirmDisableBatteryActivity
import com.landalia.mobile.ontrack3.R
import app.nfc.scan.result.ScanState as NfcStateTypes
import app.nfcscan.exceptions.BatteryNotLockedException
import app.nfcscan.exceptions.DifferentBatteryScannedException
import app.scan.exception.ScanErrorType as NFCErrorTypes
import app.nfcscan.exceptions.NFCException
import app.sbe.presentation.disablebattery.datamodel.ConfirmLockEvent

/**
 * Observes the [ConfirmLockEvent]s, redirecting to the next activity when the
 * confirmation was successful or showing the NFC settings popup when NFC is turned off.
 */
class ConfirmLockSubscriber(
    private val activity: ConfirmDisableBatteryActivity
) :
    io.reactivex.observers.DisposableObserver<ConfirmLockEvent>() {
    /**
     * The probe array of 8 flags is fetched on first access, which happens in the first instance's
     * init block.
     */
    companion object CoverageLoader {

        // Coverage probes of this class.
        private val probes by lazy<BooleanArray> {
            org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                5865106473218667923L,
                "com/am/feature/sbe/presentation/disablebattery/view/ConfirmDisableBatteryActivity\$subscribeToPerformLockConfirmation\$1",
                8
            )
        }
    }

    init {
        probes[6] = true
        probes[7] = true
    }

    override fun onComplete() {
        probes[5] = true
    }

    override fun onNext(t: ConfirmLockEvent) {
        probes[0] = true
        // run makes the activity the receiver, so this refers to the activity and the unqualified
        // calls below resolve to its members.
        activity.run {
            when (t) {
                ConfirmLockEvent.BatteryLockSuccess -> {
                    nfcLockInteractor.startDisableBatterySuccess(this)
                    // finish comes after the hand-off, so this screen closes only once the
                    // interactor has been given the activity to start the next step.
                    finish()
                }
                is ConfirmLockEvent.NfcStateChanged -> when (t.newState) {
                    // VALID_BATTERY undoes what NFC_OFF shows, restoring the illustration and
                    // hiding the popup; any other scan state is ignored.
                    NfcStateTypes.VALID_BATTERY -> {
                        showIllustrationLayout()
                        dismissNfcPopup()
                    }
                    NfcStateTypes.NFC_OFF -> {
                        showNfcTurnedOffLayout()
                        showNFCSettingPopup()
                    }
                    else -> Unit
                }
                is ConfirmLockEvent.BatteryLockFailure -> {
                    when (val e =
                        t.exception) {
                        is NFCException -> {
                            // The message is built but not passed on.
                            val message = "Error while NFC scan $e"
                            // DISCONNECTED_BATTERY is routed like NFC_DISABLED to the NFC settings
                            // popup; every other NFC error type falls back to the general error
                            // snackbar.
                            when (e.errorType) {
                                NFCErrorTypes.DISCONNECTED_BATTERY,
                                NFCErrorTypes.NFC_DISABLED -> {
                                    showNfcTurnedOffLayout()
                                    showNFCSettingPopup()
                                }
                                else -> snackBarView.showIfNotEmpty(
                                    parentLayout = findViewById<RelativeLayout>(R.id.disable_battery_activity),
                                    message = getString(R.string.error_general_msg)
                                )
                            }
                        }
                        is BatteryNotLockedException -> {
                            // The failure screen receives the activity's batteryDataModel, then
                            // this screen closes.
                            nfcLockInteractor.startDisableBatteryFailure(this, batteryDataModel)
                            finish()
                        }
                        is DifferentBatteryScannedException -> snackBarView.showWithIconStyled(
                            findViewById<RelativeLayout>(
                                R.id.disable_battery_activity
                            ), getString(R.string.confirm_disable_battery_different_tool_error),
                            0,
                            R.drawable.ic_alert_error
                        )
                        else -> snackBarView.showIfNotEmpty(
                            parentLayout = findViewById<RelativeLayout>(R.id.disable_battery_activity),
                            message = getString(R.string.error_general_msg)
                        )
                    }
                }
                else -> Unit
            }
        }
        probes[1] = true
        probes[2] = true
    }

    /**
     * Errors are swallowed, so nothing reaches the user; as with any DisposableObserver, no
     * further events arrive after onError.
     */
    override fun onError(e: Throwable) {
        probes[3] = true
        probes[4] = true
    }

}
