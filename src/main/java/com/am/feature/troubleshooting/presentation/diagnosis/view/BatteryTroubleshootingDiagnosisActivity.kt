/*
 * Shows a battery diagnosis screen where the user picks one of four symptom rows. Each row's click
 * listener gets this activity, and the companion's proceedWithDiagnosis passes the chosen
 * BatteryErrorState to the injected flow controller, along with the DTO taken from the launching
 * intent. onCreate must inject and read the DTO before any row is tapped, because
 * proceedWithDiagnosis reads both lateinit fields.
 */
package com.am.feature.troubleshooting.presentation.diagnosis.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import app.base.view.BaseActivity
import troubleshooting.datamodel.BatteryErrorState
import troubleshooting.datamodel.TroubleshootingDTO
import app.troubleshooting.component.DaggerTroubleshootingComponent
import troubleshooting.module.TroubleshootingViewModule
import app.troubleshooting.flow.TroubleshootingFlowController
import app.troubleshooting.diagnosis.click.FullyDischargedClickListener
import app.troubleshooting.diagnosis.click.LowChargeClickListener
import app.troubleshooting.diagnosis.click.PhysicalDamageClickListener
import app.troubleshooting.diagnosis.click.TooHotOrColdClickListener
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_battery_troubleshooting_diagnosis.*

class BatteryTroubleshootingDiagnosisActivity : BaseActivity() {

    @Inject lateinit var troubleshootingFlowController: TroubleshootingFlowController
    // Set only when the intent has extras, so without extras proceedWithDiagnosis fails with
    // UninitializedPropertyAccessException.
    private lateinit var troubleshootingDTO: TroubleshootingDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_battery_troubleshooting_diagnosis)

        simpleActionBar.setBackButtonDefaults(R.string.troubleshoot_title, R.drawable.ic_close)

        val builder: DaggerTroubleshootingComponent.Builder = DaggerTroubleshootingComponent.builder()
        // Injection fills troubleshootingFlowController, which proceedWithDiagnosis needs.
        builder.troubleshootingViewModule(TroubleshootingViewModule(this)).build().inject(this)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // The !! throws a NullPointerException if extras exist but hold no
            // "troubleshootingDTO" parcelable.
            troubleshootingDTO = extras.getParcelable<TroubleshootingDTO>("troubleshootingDTO")!!
        }

        // Each listener keeps this activity so it can later call proceedWithDiagnosis with its own
        // error state.
        row_physical_damage.setOnClickListener(PhysicalDamageClickListener(this))
        row_blinking_green_led.setOnClickListener(LowChargeClickListener(this))
        row_blinking_yellow_led.setOnClickListener(TooHotOrColdClickListener(this))
        row_no_led.setOnClickListener(FullyDischargedClickListener(this))
    }

    companion object {
        // Hands the selected error state to the flow controller
        @JvmStatic
        fun proceedWithDiagnosis(activity: BatteryTroubleshootingDiagnosisActivity, state: BatteryErrorState) {
            activity.troubleshootingFlowController.openDescription(activity, state, activity.troubleshootingDTO)
        }
    }
}
