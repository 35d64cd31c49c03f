/*
 * Shows the description screen for one battery error. The intent extras supply the error state and
 * a troubleshooting record, and the injected view model maps the error state to an illustration, a
 * description and an optional title. The warranty exchange status then decides which action area
 * appears. The branches that wire a button rebuild the shared data model from the troubleshooting
 * record before binding it, and the disable-battery flow starts only from the action button's
 * state listener. Injection has to finish in onCreate before the view model is read, and every
 * view lookup needs the layout set first.
 */
package com.am.feature.troubleshooting.presentation.description.view

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import toolbar.ui.setBackButtonDefaults
import app.troubleshooting.description.click.DescriptionRequestServiceClickListener
import app.base.view.BaseActivity
import app.sbe.flowcontroller.DisableBatteryFlowController
import app.sbe.presentation.disablebattery.datamodel.DisableBatteryDataModel
import com.am.feature.sbe.presentation.requestservice.view.RequestServiceButton
import sbe.datamodel.SBEDataModel
import sbe.action.listener.SBEButtonState as ButtonState
import sbe.action.listener.ButtonStateListener
import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton
import app.troubleshooting.component.DaggerTroubleshootingComponent
import troubleshooting.module.TroubleshootingViewModule
import troubleshooting.datamodel.BatteryErrorState
import troubleshooting.datamodel.TroubleshootingDTO
import app.troubleshooting.description.viewmodel.DescriptionViewModel
import com.am.ui.design.button.ButtonType
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject

class BatteryTroubleshootingDescriptionActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: DescriptionViewModel
    /**
     * Filled from the intent extras in onCreate; when there are no extras it stays uninitialized
     * and any later read throws.
     */
    lateinit var batteryErrorState: BatteryErrorState
    lateinit var troubleshootingDTO: TroubleshootingDTO
    /**
     * Assigned only in the status branches that bind a button (ordinals 1, 4, 0 and 5), each time
     * replaced by a fresh model built from troubleshootingDTO.
     */
    lateinit var sbeDataModel: SBEDataModel
    /**
     * Injected together with viewModel by the component built in onCreate; used only when the
     * action button reports the disabled state.
     */
    @Inject
    lateinit var disableBatteryFlowController: DisableBatteryFlowController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_battery_troubleshooting_description)

        // Must run before the extras are handled, because the details lookup below reads the
        // injected view model.
        DaggerTroubleshootingComponent.builder()
            .troubleshootingViewModule(TroubleshootingViewModule(this))
            .build()
            .inject(this)

        // If the activity was started without extras, the whole block is skipped and the screen
        // keeps the layout's default content and visibility.
        val bundle = intent.extras
        bundle?.let {
            batteryErrorState = bundle.getSerializable("batteryErrorState") as BatteryErrorState
            troubleshootingDTO = bundle.getParcelable("troubleshootingDTO")!!
            val descriptionDetails = viewModel.getDetails(batteryErrorState)
            findViewById<ImageView>(R.id.img_troubleshooting_illustration)!!.setImageDrawable(
                getDrawable(
                    descriptionDetails.imageResourceId
                )
            )
            findViewById<TextView>(R.id.text_error_description)!!.text =
                getString(descriptionDetails.descriptionResourceId)
            // A resource id of 0 is treated as no title, so the title view is removed from the
            // layout instead of showing text.
            if (descriptionDetails.nameResourceId != 0) {
                findViewById<TextView>(R.id.text_error_title)!!.text =
                    getString(descriptionDetails.nameResourceId)
            } else {
                findViewById<TextView>(R.id.text_error_title)!!.visibility = View.GONE
            }
            // Selected by the declaration position of the error state
            val title = when (batteryErrorState.ordinal) {
                6 -> R.string.dispose_battery_title
                5 -> R.string.disable_battery_title
                else -> R.string.troubleshoot_title
            }
            simpleActionBar.setBackButtonDefaults(title)

            // With no warranty exchange status info, no branch runs and the buttons keep their
            // layout defaults; otherwise the container is shown first and some branches hide it
            // again.
            troubleshootingDTO.warrantyExchangeStatusInfo?.let { warrantyExchangeStatusInfo ->
                showButtonLayout()
                // Selected by the declaration position of the battery status
                when (warrantyExchangeStatusInfo.status.ordinal) {
                    1 -> {
                        setupSBEActionButton()

                        // Reads the model that setupSBEActionButton just assigned; an empty or
                        // whitespace-only lock code hides the whole button container even though
                        // the action button was bound.
                        if (sbeDataModel.warrantyExchangeStatusInfo?.lockCode.isNullOrBlank()) {
                            findViewById<RelativeLayout>(R.id.troubleshooting_description_button_layout)!!.visibility =
                                View.GONE
                        } else {
                            showButtonLayout()
                        }
                    }

                    4 -> {
                        findViewById<SBEActionButton>(R.id.btnSbeAction)!!.visibility = View.GONE
                        findViewById<RequestServiceButton>(R.id.btnRequestService)!!.visibility =
                            View.VISIBLE
                        // Assigned here because this branch does not go through
                        // setupSBEActionButton, and the button needs the model before binding.
                        sbeDataModel = createSbeDataModel()
                        val btnRequestService = findViewById<RequestServiceButton>(R.id.btnRequestService)!!
                        btnRequestService.bind(sbeDataModel)
                        // Physical damage gets the call-to-action style; every other error state
                        // gets the secondary style.
                        btnRequestService.setButtonType(if(batteryErrorState==BatteryErrorState.PHYSICAL_DAMAGE) ButtonType.CTA else ButtonType.SECONDARY)
                        btnRequestService.setOnClickListener(DescriptionRequestServiceClickListener(this))
                    }

                    2 -> {
                        findViewById<SBEActionButton>(R.id.btnSbeAction)!!.visibility = View.GONE
                        findViewById<RequestServiceButton>(R.id.btnRequestService)!!.visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.disposal_info_parent_layout)!!.visibility =
                            View.VISIBLE
                        // Adds the underline flag to the label's existing paint flags, so any
                        // flags already set are kept.
                        findViewById<TextView>(R.id.collect_my_battery_label)!!.paintFlags =
                            findViewById<TextView>(R.id.collect_my_battery_label)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }

                    0, 5 -> {
                        setupSBEActionButton()
                    }

                    else -> {
                        // Any ordinal not listed above, for example 3, hides both buttons and
                        // their container.
                        findViewById<SBEActionButton>(R.id.btnSbeAction)!!.visibility = View.GONE
                        findViewById<RequestServiceButton>(R.id.btnRequestService)!!.visibility =
                            View.GONE
                        findViewById<RelativeLayout>(R.id.troubleshooting_description_button_layout)!!.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Copies five fields of the troubleshooting record into a new model. It needs
     * troubleshootingDTO to be set, so it only works after onCreate has read the extras.
     */
    fun createSbeDataModel(): SBEDataModel {
        val serialNo = troubleshootingDTO.serialNo
        val materialNo = troubleshootingDTO.materialNo
        val equipmentNumber = troubleshootingDTO.equipmentNo
        val warrantyExchangeStatusInfo = troubleshootingDTO.warrantyExchangeStatusInfo
        val customerServiceContactNumber = troubleshootingDTO.customerServiceContactNumber
        return SBEDataModel(
            serialNo,
            materialNo,
            equipmentNumber,
            warrantyExchangeStatusInfo,
            customerServiceContactNumber
        )
    }

    /**
     * Swaps the request-service button for the action button and binds a freshly built model to
     * it, replacing any earlier sbeDataModel.
     */
    fun setupSBEActionButton() {
        findViewById<RequestServiceButton>(R.id.btnRequestService)!!.visibility = View.GONE
        findViewById<SBEActionButton>(R.id.btnSbeAction)!!.visibility = View.VISIBLE
        sbeDataModel = createSbeDataModel()
        findViewById<SBEActionButton>(R.id.btnSbeAction)!!.bind(
            sbeDataModel,
            listener = object : ButtonStateListener {
                override fun onStateChanged(
                    sbeButtonState: ButtonState,
                    sbeUser: SBEDataModel?
                ) {
                    // Checks the activity's sbeDataModel rather than the sbeUser argument; the
                    // flow starts only when the state is DISABLED and the serial number, material
                    // number and lock code are all non-null, otherwise nothing happens.
                    if (sbeButtonState == ButtonState.DISABLED && sbeDataModel.serialNo != null && sbeDataModel.materialNo != null) {
                        sbeDataModel.warrantyExchangeStatusInfo?.lockCode?.let { lockCode ->
                            disableBatteryFlowController.startDisableBattery(
                                this@BatteryTroubleshootingDescriptionActivity,
                                DisableBatteryDataModel(
                                    sbeDataModel.serialNo!!,
                                    sbeDataModel.materialNo!!,
                                    lockCode
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Called before the status branches run and again when status ordinal 1 has a non-blank lock
     * code.
     */
    fun showButtonLayout() {
        findViewById<RelativeLayout>(R.id.troubleshooting_description_button_layout)!!.visibility =
            View.VISIBLE
    }
}
