/*
 * Runs the disable-battery screen: onCreate sets the layout and toolbar, injects dependencies
 * through Dagger, reads the DisableBatteryDataModel from the intent and wires the NFC button. Each
 * onResume either reposts the write-lock success runnable or picks a layout and subscribes to lock
 * writing with the model's lockCode, delivering results on the main thread to
 * DisableBatterySubscriber. onPause cancels the runnable and disposes the view model, and
 * onDestroy closes both dialogs.
 */
package com.am.feature.sbe.presentation.disablebattery.view

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import toolbar.ui.setBackButtonDefaults
import app.base.view.BaseActivity
import app.sbe.di.contract.DaggerDisableBatteryComponent
import app.sbe.di.module.DisableBatteryModule
import app.disablebattery.ui.DisableBatteryClickListener
import app.disablebattery.ui.DisableBatterySubscriber
import app.sbe.flowcontroller.DisableBatteryFlowController
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import disablebattery.viewmodel.DisableBatteryContract
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import ui.design.dialog.listener.DialogCallback
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog

class DisableBatteryActivity:BaseActivity() {
    @Inject
    lateinit var disableBatteryViewModel: DisableBatteryContract
    /**
     * Once this is true, onResume only reposts writeLockSuccessRunnable. It reads that runnable
     * and writeLockSuccessHandler without an isInitialized check, so both must be set before this
     * flag is.
     */
    var writeLockSucceeded = false
    var nfcSettingPopup: CallToActionDialog? = null
    lateinit var writeLockSuccessHandler: Handler
    lateinit var writeLockSuccessRunnable: Runnable

    lateinit var batteryDataModel: DisableBatteryDataModel

    lateinit var appCompatDelegate: AlertDialog

    @Inject
    lateinit var batteryStateStore: DisableBatteryFlowController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        setUpViewModel()
    }

    private fun setUpToolbar() {
        setContentView(R.layout.activity_disable_battery)
        simpleActionBar.setBackButtonDefaults(R.string.disable_battery_title, R.drawable.ic_close)
    }

    private fun setUpViewModel() {
        DaggerDisableBatteryComponent.builder().setModule(DisableBatteryModule(this)).build().inject(this)

        intent.extras?.let {
            // The launching intent must carry a parcelable under "disableBatteryDataModel". A
            // missing key throws here, and with no extras at all batteryDataModel stays unset and
            // onResume fails when it reads lockCode.
            batteryDataModel = it.getParcelable("disableBatteryDataModel")!!
        }

        findViewById<TextButton>(R.id.btnEnableNFC)!!.setOnClickListener(DisableBatteryClickListener(this))
    }

    override fun onPause() {
        super.onPause()
        // The handler may not have been assigned yet, and touching an unset lateinit throws, hence
        // the check.
        if (::writeLockSuccessHandler.isInitialized) {
            writeLockSuccessHandler.removeCallbacks(writeLockSuccessRunnable)
        }
        // This pairs with the subscription made in each onResume, so resuming again never stacks
        // subscriptions.
        disableBatteryViewModel.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (writeLockSucceeded) {
            // It waits 500 ms and then returns, so no new lock-writing subscription starts after a
            // success.
            writeLockSuccessHandler.postDelayed(writeLockSuccessRunnable, 500L)
            return
        }
        // When isDismissible is true, the illustration is shown and any NFC popup is closed;
        // otherwise the NFC turned-off layout replaces the illustration.
        if (disableBatteryViewModel.isDismissible) {
            showBatteryIllustration()
            dismissNfcSettingPopup()
        } else {
            showNfcTurnedOffLayout()
        }

        disableBatteryViewModel.subscribeToStartLockWriting(batteryDataModel.lockCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DisableBatterySubscriber(this))
    }

    override fun onDestroy() {
        dismissNfcSettingPopup()
        if (::appCompatDelegate.isInitialized) {
            appCompatDelegate.dismiss()
        }
        super.onDestroy()
    }

    companion object

    fun showBatteryIllustration() {
        findViewById<LinearLayout>(R.id.illustration_disable_layout)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.nfc_turned_off_layout)!!.visibility = View.GONE
    }

    /**
     * Shows the battery detected dialog at the top of the window, yPos pixels down; it is kept in
     * appCompatDelegate so that DismissDialogRunnable can close it.
     */
    fun showBatteryDetectedDialog(yPos: Int) {
        // A dialog cannot be attached to a finishing or destroyed activity, so the call is dropped
        // in that state.
        if (isFinishing || isDestroyed) return
        appCompatDelegate = AlertDialog.Builder(this).setMessage(R.string.text_battery_detected).create()
        appCompatDelegate.window?.let { window ->
            window.setGravity(Gravity.TOP)
            // With TOP gravity, y is an offset from the top of the window: a yPos of 200 places
            // the dialog 200 pixels down.
            window.attributes = window.attributes.apply { y = yPos }
        }
        appCompatDelegate.show()
    }

    fun dismissNfcSettingPopup() {
        nfcSettingPopup?.dismiss()
    }

    fun showNFCSettingPopup() {
        // Closing any earlier popup before the reference is replaced keeps at most one on screen
        // and leaves none unreachable.
        dismissNfcSettingPopup()
        if (isFinishing || isDestroyed) return
        nfcSettingPopup = CallToActionDialog(
                this, R.string.title_turn_on_nfc_for_disable_battery, R.string.text_turn_nfc_from_device_setting).apply {
            setPositiveButton(R.string.go_to_setting,
                    object : DialogCallback {
                        override fun onAction() {
                            disableBatteryViewModel.dismiss()
                        }
                    }
            )
            setNegativeButton(R.string.cancel)
        }
        nfcSettingPopup?.show()

    }

    fun showNfcTurnedOffLayout() {
        findViewById<LinearLayout>(R.id.illustration_disable_layout)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.nfc_turned_off_layout)!!.visibility = View.VISIBLE
    }
}
