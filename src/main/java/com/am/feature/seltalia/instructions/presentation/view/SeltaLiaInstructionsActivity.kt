/*
 * Shows device help instructions for the selection type passed in the intent. After Dagger injects
 * the view model, the extras decide how the screen looks. If a THING_ID is present, the screen
 * gets a close icon with no title and a secondary "later" button. Otherwise it gets a titled back
 * button and an OK call-to-action. In both cases the view model supplies the image, title and
 * text.
 */
package com.am.feature.seltalia.instructions.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.view.BaseActivity
import com.app.feature.seltalia.instructions.di.component.DaggerNearbyHelpInstructionsComponent
import app.seltalia.instructions.di.NearbyHelpInstructionsViewModule
import app.seltalia.instructions.listener.MaybeLaterClickListener
import app.seltalia.instructions.listener.OkButtonClickListener
import seltalia.instructions.viewmodel.NearbyHelpInstructionsProvider
import app.navigator.seltalia.NearbyHelpSelectionType
import com.am.ui.design.button.ButtonType
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_nearby_help_instructions.*

class SeltaLiaInstructionsActivity : BaseActivity() {

    // Read from the THING_ID extra; null selects the titled, OK-button layout.
    private var thingId: String? = null

    private lateinit var selectionType: NearbyHelpSelectionType

    @Inject
    lateinit var viewModel: NearbyHelpInstructionsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nearby_help_instructions)
        DaggerNearbyHelpInstructionsComponent.builder()
            .nearbyHelpInstructionsViewModule(NearbyHelpInstructionsViewModule())
            .build()
            .inject(this)
        // Inside apply, this is the Bundle, so the listeners need
        // this@SeltaLiaInstructionsActivity. getString with a string key reads the Bundle, while
        // getString with an R.string id resolves to the activity. With no extras, the whole block
        // is skipped.
        intent.extras?.apply {
            // The cast to a non-null type throws if the extra is missing or has a different type.
            selectionType = getSerializable("NEARBY_HELP_SELECTION_TYPE") as NearbyHelpSelectionType
            thingId = getString("THING_ID")
            if (thingId != null) {
                simpleActionBar.setBackButtonDefaults("", R.drawable.ic_close)
                btnInstructionsAction.configure(ButtonType.SECONDARY, R.string.app_update_option_later)
                btnInstructionsAction.setOnClickListener(MaybeLaterClickListener(activity = this@SeltaLiaInstructionsActivity))
            } else {
                simpleActionBar.setBackButtonDefaults(
                    when (selectionType) {
                        NearbyHelpSelectionType.DD_150_DD_250 -> getString(R.string.scan_help_option_dd_150_dd_250)
                    }
                )
                btnInstructionsAction.configure(ButtonType.CTA, R.string.ok)
                btnInstructionsAction.setOnClickListener(OkButtonClickListener(activity = this@SeltaLiaInstructionsActivity))
            }
            // Runs for both layouts, after the buttons are configured.
            val helpInstructions = viewModel.getInstructions(selectionType)
            imgDeviceIllustration.setImageDrawable(ContextCompat.getDrawable(this@SeltaLiaInstructionsActivity, helpInstructions.imageResourceId))
            textInstructionsTitle.setText(helpInstructions.title)
            textInstructionsDescription.setText(helpInstructions.instructions)
        }
    }
}
