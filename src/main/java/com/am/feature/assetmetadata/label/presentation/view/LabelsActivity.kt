/*
 * Shows the labels passed in the launching intent as chips in a flexbox layout. Tapping a chip
 * drops it from the screen and from the selected list, and records it as removed. Back press sends
 * both lists to the caller and closes the screen, so the caller learns the outcome through its
 * activity result. onCreate must read the extras before building chips, because the chips are
 * built from that list.
 */
package com.am.feature.assetmetadata.label.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.label.viewmodel.datamodel.LabelModelParcelableItem
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_view_labels_layout.*

/**
 * This Activity creates the View All Labels screen.
 * This in turn extends the BaseActivity for the ToolBar
 */
class LabelsActivity : BaseActivity() {


    /**
     * List of custom parcelable objects containing Labels.
     * Each label of this list is displayed as a chip in the layout.
     */
    private var selectedLabels: MutableList<LabelModelParcelableItem>? = null
    // Holds every label tapped away on this screen; it is returned only when it holds at least one
    // label.
    private val removedLabels = ArrayList<LabelModelParcelableItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_labels_layout)
        simpleActionBar.setBackButtonDefaults(R.string.labels_header_text)
        val extras = intent.extras
        if (extras != null) {
            // If the extra is absent, selectedLabels stays null and populateLabelChips adds no
            // chips.
            selectedLabels = extras.getParcelableArrayList<LabelModelParcelableItem>(
                LabelsActivity.SELECTED_LABELS_LIST
            )
        }
        populateLabelChips()
    }

    /**
     * This method is used to populate the labels parcelable data to represent Chips in the Layout
     */
    private fun populateLabelChips() {
        if (selectedLabels != null) {
            var isSelectedLabelsNotEmpty: Boolean
            // An empty list leaves the flexbox exactly as the layout inflated it; chips are
            // rebuilt only for a list with at least one label.
            if (selectedLabels!!.isEmpty()) {
                isSelectedLabelsNotEmpty = false
            } else {
                isSelectedLabelsNotEmpty = true
            }
            if (isSelectedLabelsNotEmpty) {
                // Clearing first keeps a repeated call from adding the same chips twice.
                labelFlexboxLayout.removeAllViews()
                labelFlexboxLayout.visibility = View.VISIBLE
                for (singleSelectedLabel in selectedLabels!!) {
                    val viewToAdd =
                        LayoutInflater.from(this).inflate(
                            R.layout.label,
                            labelFlexboxLayout, false
                        )

                    // The tag carries the label so the click handler knows which item to remove
                    // without keeping an index.
                    viewToAdd.tag = singleSelectedLabel
                    viewToAdd.setOnClickListener {
                        val targetTag = it!!.tag as LabelModelParcelableItem
                        labelFlexboxLayout.removeView(it)
                        removedLabels.add(targetTag)
                        // Removal goes by equality, so with duplicate equal labels only the first
                        // match leaves the list.
                        selectedLabels!!.remove(targetTag)
                    }
                    viewToAdd.findViewById<AppCompatTextView>(R.id.tvLabelName).text =
                        singleSelectedLabel.labelName
                    labelFlexboxLayout.addView(viewToAdd)
                }
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            LabelsActivity.SELECTED_LABELS_LIST,
            selectedLabels as ArrayList<out Parcelable>?
        )
        // When nothing was removed, the deleted-list extra is left out entirely, so the caller
        // must cope with its absence.
        if (removedLabels.isNotEmpty()) {
            intent.putParcelableArrayListExtra(LabelsActivity.DELETED_LABELS_LIST, removedLabels)
        }
        // The result is RESULT_OK even when no label changed.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val SELECTED_LABELS_LIST = "selected_label_items"
        private const val DELETED_LABELS_LIST = "removed_label_items"
    }
}
