/*
 * An activity that lets the user pick yes or no for one AdvanceFilterItem passed in the intent.
 * onCreate reads the extras, labels the two radio buttons from the filter's first two values,
 * preselects a choice when an "isApplied" extra is present, and then attaches the listener
 * objects, each built with this activity. The Apply button's enabled state is shared across calls:
 * updateApplyButton sets it and the Clear view's visibility together, and onBackPressed reads it
 * to decide whether to ask before leaving.
 */
package com.am.feature.sortandfilter.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.base.view.BaseActivity
import app.sortfilter.view.AdvanceFilterRadioListener
import app.sortfilter.view.ApplyFilterClickListener
import app.sortfilter.view.BackDialogListener
import app.sortfilter.view.BackPressClickListener
import app.sortfilter.view.ClearFilterClickListener
import app.sortandfilter.datamodel.AdvanceFilterItem
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.FilterValueItem
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import com.landalia.mobile.ontrack3.R

class AdvanceFilterActivity : BaseActivity() {
    internal lateinit var advanceFilter: AdvanceFilterItem

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advance_filter)

        // Both extras are required; a missing one throws NullPointerException through !!.
        advanceFilter = intent.getParcelableExtra<AdvanceFilterItem>("filter_key")!!
        // Only checks the name: valueOf throws IllegalArgumentException when no FilterEntityType
        // constant matches it.
        FilterEntityType.valueOf(intent.getStringExtra("filter_entity_type")!!)

        simpleActionBar
            .setBackButtonDefaults(advanceFilter.name)

        // Runs before the isApplied branch, which can make Clear visible again after this hides
        // it.
        updateApplyButton(false)

        // A non-empty list must hold at least two FilterValueItem entries, since index 1 is read
        // unguarded.
        if (!advanceFilter.filterValueParcelableItems.isNullOrEmpty()) {
            val buttonYes = findViewById<RadioButton>(R.id.rbYes)
            buttonYes.text = (advanceFilter.filterValueParcelableItems[0] as FilterValueItem).value

            val buttonNo = findViewById<RadioButton>(R.id.rbNo)
            buttonNo.text = (advanceFilter.filterValueParcelableItems[1] as FilterValueItem).value
        }

        // Check the intent extras to detect that there is an active filter
        if (intent.extras!!.containsKey("isApplied")) {
            // The filter's enabled flag picks the radio button: true checks Yes, false checks No.
            if (advanceFilter.enabled)
                findViewById<RadioButton>(R.id.rbYes).isChecked = true
            else
                findViewById<RadioButton>(R.id.rbNo).isChecked = true

            // Display clear button because there is an active filter
            findViewById<AppCompatTextView>(R.id.clear).visibility = View.VISIBLE
        }

        // Attached after the preselection above, so setting isChecked there does not reach this
        // listener.
        findViewById<RadioGroup>(R.id.advanceFilterRadioGroup)
            .setOnCheckedChangeListener(AdvanceFilterRadioListener(this))

        findViewById<TextButton>(R.id.btnApply)
            .setOnClickListener(ApplyFilterClickListener(this))

        findViewById<AppCompatImageButton>(R.id.actionBarBack)
            .setOnClickListener(BackPressClickListener(this))

        findViewById<AppCompatTextView>(R.id.clear)
            .setOnClickListener(ClearFilterClickListener(this))
    }

    override fun onBackPressed() {
        val apply = findViewById<TextButton>(R.id.btnApply)
        // An enabled Apply button is taken as a pending choice, so leaving asks for confirmation;
        // otherwise the activity closes at once.
        if (apply.isEnabled) {
            // Display the back confirmation dialog
            CallToActionDialog(
                this, R.string.back_pressed_dialog_title,
                R.string.back_pressed_dialog_message
            )
                .setPositiveButtonTextAndAction(
                    R.string.back_pressed_dialog_discard_text,
                    BackDialogListener(this)
                )
                .setNegativeButton(R.string.back_pressed_dialog_cancel_text)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns the same instance that onCreate read from the intent.
     */
    fun getAdvanceFilter() = advanceFilter

    fun updateApplyButton(isClickable: Boolean) {
        findViewById<TextButton>(R.id.btnApply).isEnabled = isClickable
        // Clear follows Apply: updateApplyButton(true) enables Apply and shows Clear, while false
        // disables Apply and removes Clear from the layout.
        findViewById<AppCompatTextView>(R.id.clear).visibility = if (isClickable) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Returns the localized yes string for true and the no string for false.
         */
        fun getYesNoLabel(activity: AdvanceFilterActivity, isYes: Boolean): String {
            return if (isYes)
                activity.getString(R.string.yes)
            else
                activity.getString(R.string.no)
        }
    }
}
