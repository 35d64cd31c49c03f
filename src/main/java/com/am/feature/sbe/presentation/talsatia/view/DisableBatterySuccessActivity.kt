/*
 * Shows a success screen with back navigation blocked, the action bar hidden and the
 * collectMyBattery text underlined; its completion button is handled by SuccessButtonListener.
 */
package com.am.feature.sbe.presentation.talsatia.view

import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView
import app.base.view.BaseActivity
import com.am.ui.design.button.TextButton
import talsatia.view.SuccessButtonListener
import com.landalia.mobile.ontrack3.R

class DisableBatterySuccessActivity : BaseActivity() {
    /**
     * There is no super call, so back presses are ignored here.
     */
    override fun onBackPressed() {
        // to disable back button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disable_battery_success)
        supportActionBar?.hide()

        val collectMyBattery = findViewById<TextView>(R.id.collectMyBattery)
        collectMyBattery.paintFlags = collectMyBattery.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextButton>(R.id.batteryDisableComplete).setOnClickListener(SuccessButtonListener(this))
    }
}
