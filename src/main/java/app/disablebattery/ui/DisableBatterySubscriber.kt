/*
 * Handles WriteLockEvents for DisableBatteryActivity while the lock is written over NFC. A
 * successful write posts ShowDetectedDialogRunnable to the illustration view and sets
 * writeLockSucceeded. It also schedules DismissDialogRunnable on the main looper 500 ms later,
 * which dismisses the dialog, starts the confirm screen and finishes. NFC state changes switch
 * between the illustration and the NFC-off layout with its settings popup. Write failures that are
 * NFCExceptions show either that popup or a general snackbar, while other exceptions, completion
 * and stream errors only set probe flags.
 */
package app.disablebattery.ui

import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity
import com.landalia.mobile.ontrack3.R
import app.nfc.scan.result.ScanState as NfcStateTypes
import app.scan.exception.ScanErrorType as NFCErrorTypes
import app.nfcscan.exceptions.NFCException
import app.sbe.presentation.disablebattery.datamodel.WriteLockEvent

/**
 * Subscriber to handle the [WriteLockEvent], handled during the battery lock procedure.
 */
class DisableBatterySubscriber(
    private val activity: DisableBatteryActivity
) : io.reactivex.observers.DisposableObserver<WriteLockEvent>() {
    companion object CoverageLoader {

        // Coverage probes of this class.
        private val probes by lazy<BooleanArray> {
            org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                2275121792996611600L,
                "com/am/feature/sbe/presentation/disablebattery/view/DisableBatteryActivity\$subscribeToDisableBattery\$1",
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

    override fun onNext(t: WriteLockEvent) {
        probes[0] = true
        activity.run {
            when (t) {
                WriteLockEvent.NfcWriteSuccess -> {
                    // Posting through the view queues the dialog on the UI thread instead of
                    // running it inline, and ShowDetectedDialogRunnable reads this view's height
                    // to place the dialog.
                    findViewById<AppCompatImageView>(R.id.illustration_disable_battery).post(
                        ShowDetectedDialogRunnable(this)
                    )
                    writeLockSucceeded = true
                    writeLockSuccessRunnable = DismissDialogRunnable(this)
                    writeLockSuccessHandler = Handler(Looper.getMainLooper())
                    // The runnable and handler are kept on the activity. The 500 ms delay leaves
                    // the detected dialog visible before DismissDialogRunnable closes it and
                    // leaves the screen.
                    writeLockSuccessHandler.postDelayed(writeLockSuccessRunnable, 500)
                }
                is WriteLockEvent.NfcStateChanged -> when (t.newState) {
                    NfcStateTypes.VALID_BATTERY -> {
                        showBatteryIllustration()
                        dismissNfcSettingPopup()
                    }
                    NfcStateTypes.NFC_OFF -> {
                        showNfcTurnedOffLayout()
                        showNFCSettingPopup()
                    }
                    else -> Unit
                }
                is WriteLockEvent.NfcWriteFailure -> when (val exception = t.exception) {
                    is NFCException -> {
                        // The message is built but not passed on.
                        val message = "Error while NFC write $exception"
                        when (exception.errorType) {
                            // Unlike ConfirmLockSubscriber, NFC_NOT_AVAILABLE also leads to the
                            // NFC settings popup here; any other error type shows the general
                            // snackbar.
                            NFCErrorTypes.NFC_DISABLED,
                            NFCErrorTypes.DISCONNECTED_BATTERY,
                            NFCErrorTypes.NFC_NOT_AVAILABLE -> {
                                showNfcTurnedOffLayout()
                                showNFCSettingPopup()
                            }
                            else -> {
                                // If the disable_battery_activity layout is not found, the !!
                                // throws a NullPointerException instead of passing null on.
                                snackBarView.showIfNotEmpty(
                                    parentLayout = findViewById<RelativeLayout>(R.id.disable_battery_activity)!!,
                                    message = getString(R.string.error_general_msg)
                                )
                            }
                        }
                    }
                    else -> Unit
                }
                else -> Unit
            }
        }
        probes[1] = true
        probes[2] = true
    }

    /**
     * Stream errors are only recorded in probes 3 and 4, and the screen keeps its current state.
     */
    override fun onError(e: Throwable) {
        probes[3] = true
        probes[4] = true
    }
}
