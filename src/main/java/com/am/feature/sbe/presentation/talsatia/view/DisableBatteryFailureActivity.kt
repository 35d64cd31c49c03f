/*
 * Shows a failure screen with back navigation blocked and the action bar hidden. It injects
 * batteryStateStore through the same Dagger component as DisableBatteryActivity, reads the battery
 * data model from the intent and hands the retry button to FailureButtonListener.
 */
package com.am.feature.sbe.presentation.talsatia.view

import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import app.base.view.BaseActivity
import app.sbe.di.contract.DaggerDisableBatteryComponent
import app.sbe.di.module.DisableBatteryModule
import app.sbe.flowcontroller.DisableBatteryFlowController
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import talsatia.view.FailureButtonListener

class DisableBatteryFailureActivity : BaseActivity() {
    /**
     * Omitting the super call swallows every back press on this screen.
     */
    override fun onBackPressed() {
        // to disable back button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disable_battery_failure)
        supportActionBar?.hide()
        val collectMyBattery = findViewById<TextView>(R.id.collectMyBattery)
        // OR-ing in the flag keeps the existing paint flags while adding the underline.
        collectMyBattery.paintFlags = collectMyBattery.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        DaggerDisableBatteryComponent.builder().setModule(DisableBatteryModule(this)).build().inject(this)

        intent.extras?.let {
            // This throws if extras exist without this key; with no extras, batteryDataModel stays
            // unset.
            batteryDataModel = it.getParcelable("disableBatteryDataModel")!!
        }

        findViewById<TextButton>(R.id.retryBatteryDisable).setOnClickListener(FailureButtonListener(this))
    }

    @Inject
    lateinit var batteryStateStore: DisableBatteryFlowController

    lateinit var batteryDataModel: DisableBatteryDataModel
}
