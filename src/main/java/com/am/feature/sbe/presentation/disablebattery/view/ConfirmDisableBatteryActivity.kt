/*
 * Drives the confirmation step of disabling a battery over NFC by switching between three layouts,
 * where each show method leaves exactly one visible. onCreate starts on the initiating layout and
 * schedules a setup runnable for seven seconds later. It also wires the view model and flow
 * controller from a Dagger component and reads the battery's data from the intent.
 * checkBatteryState picks the illustration or NFC-off layout from the view model and subscribes to
 * the lock confirmation for that battery. Once refreshOnResume is false, onResume and onPause pair
 * that subscription with dispose.
 */
package com.am.feature.sbe.presentation.disablebattery.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.base.view.BaseActivity
import com.app.feature.sbe.DisableBatteryModuleFactories as DisableBatteryProviders
import app.sbe.di.contract.DaggerDisableBatteryComponent
import app.sbe.di.module.DisableBatteryModule
import app.sbe.flowcontroller.DisableBatteryFlowController
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import app.disablebattery.ui.ConfirmBatteryClickListener
import app.disablebattery.ui.ConfirmLockSubscriber
import app.disablebattery.ui.ConfirmSetupRunnable
import disablebattery.viewmodel.ConfirmDisableBatteryContract
import disablebattery.viewmodel.ConfirmDisableBatteryViewModel
import toolbar.ui.setBackButtonDefaults
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import ui.design.dialog.listener.DialogCallback
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers

class ConfirmDisableBatteryActivity : BaseActivity() {

    private lateinit var confirmDisableBatteryViewModel: ConfirmDisableBatteryContract
    lateinit var nfcLockInteractor: DisableBatteryFlowController
    /**
     * Holds at most one NFC dialog, because showNFCSettingPopup dismisses the old one before
     * replacing it.
     */
    var nfcPopup: CallToActionDialog? = null
    lateinit var batteryDataModel: DisableBatteryDataModel
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread and may touch views.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var lockProcessingRunnable: Runnable
    /**
     * Starts true, and while it stays true onResume does not check the battery and onPause does
     * not dispose.
     */
    var refreshOnResume = true

    internal fun getConfirmDisableBatteryViewModel(): ConfirmDisableBatteryContract {
        return confirmDisableBatteryViewModel
    }

    fun dismissNfcPopup() {
        nfcPopup?.dismiss()
    }

    internal fun checkBatteryState() {
        if (confirmDisableBatteryViewModel.isDismissible) {
            showIllustrationLayout()
            dismissNfcPopup()
        } else {
            showNfcTurnedOffLayout()
        }
        val materialNo = batteryDataModel.materialNo
        val serialNO = batteryDataModel.serialNo
        // Reads batteryDataModel, which onCreate sets only when the intent has extras. Results are
        // delivered on the main thread so ConfirmLockSubscriber can work with the activity's
        // views.
        confirmDisableBatteryViewModel.subscribeToBatteryLockConfirmation(materialNo, serialNO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfirmLockSubscriber(this))
    }

    fun showIllustrationLayout() {
        findViewById<RelativeLayout>(R.id.initiate_disable_battery_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.nfc_turned_off_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.confirm_disable_battery_illustration_layout).visibility = View.VISIBLE
    }

    internal fun showNFCSettingPopup() {
        dismissNfcPopup()
        // The popup is skipped when the activity is finishing or destroyed, since a dialog needs a
        // live window to attach to.
        if (isFinishing || isDestroyed) {
            return
        }
        nfcPopup = CallToActionDialog(this, R.string.title_turn_on_nfc_for_disable_battery, R.string.text_turn_nfc_from_device_setting)
                .apply {
                    setPositiveButton(R.string.go_to_setting, object : DialogCallback {
                        override fun onAction() {
                            confirmDisableBatteryViewModel.dismiss()
                        }
                    })
                    setNegativeButton(R.string.cancel)
                }

        nfcPopup?.show()
    }

    fun showNfcTurnedOffLayout() {
        findViewById<RelativeLayout>(R.id.initiate_disable_battery_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.confirm_disable_battery_illustration_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.nfc_turned_off_layout).visibility = View.VISIBLE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_disable_battery)
        simpleActionBar.setBackButtonDefaults(R.string.disable_battery_title, R.drawable.ic_close)
        findViewById<LinearLayout>(R.id.confirm_disable_battery_illustration_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.nfc_turned_off_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.initiate_disable_battery_layout).visibility = View.VISIBLE
        lockProcessingRunnable = ConfirmSetupRunnable(this)
        // The delay is seven seconds, as 7000 ms. onDestroy removes this callback so it cannot run
        // after the activity is gone.
        handler.postDelayed(lockProcessingRunnable, 7000L)

        val disableBatteryComponent = DaggerDisableBatteryComponent.builder()
                .setModule(DisableBatteryModule(this))
                .build() as DaggerDisableBatteryComponent

        // The providers take the module held by the built component, which the cast above makes
        // reachable.
        val sbeInteractor = DisableBatteryProviders.provideSBELockBatteryInteractor(disableBatteryComponent.module)
        val nfcAvailabilityInteractor = DisableBatteryProviders.provideNFCAvailabilityInteractor(disableBatteryComponent.module)
        confirmDisableBatteryViewModel = ConfirmDisableBatteryViewModel(sbeInteractor, nfcAvailabilityInteractor)
        nfcLockInteractor = DisableBatteryProviders.provideDisableBatteryFlowController(disableBatteryComponent.module)

        val extras = intent.extras
        if (extras != null) {
            // The extra must hold a DisableBatteryDataModel; a missing or differently typed value
            // throws here.
            batteryDataModel = extras.getParcelable<Parcelable>("disableBatteryDataModel")!! as DisableBatteryDataModel
        }
        findViewById<TextButton>(R.id.btnEnableNFC).setOnClickListener(ConfirmBatteryClickListener(this))
    }

    override fun onDestroy() {
        // The popup is closed first, before the base class runs its own destroy handling.
        dismissNfcPopup()
        super.onDestroy()
        handler.removeCallbacks(lockProcessingRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (!refreshOnResume) {
            checkBatteryState()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!refreshOnResume) {
            confirmDisableBatteryViewModel.dispose()
        }

    }

    companion object
}
