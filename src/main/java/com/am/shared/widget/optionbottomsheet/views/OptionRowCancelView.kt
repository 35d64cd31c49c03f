/*
 * A RelativeLayout that inflates the cancel-option row layout into itself and hides its progress
 * bar as soon as it is built. It passes any label on to the inner cancelOptionRowView.
 */
package com.am.shared.widget.optionbottomsheet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.bottomsheet_option_cancel_row_item.view.*

class OptionRowCancelView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    init {
        setAttribute(context)
    }

    private fun setAttribute(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.bottomsheet_option_cancel_row_item, this, true)
        // Called from init, so a new row never shows the progress bar until the caller makes it
        // visible.
        this.hideProgressBar()

    }

    fun hideProgressBar() {
        optionProgressBar.visibility = View.GONE
    }

    // labelText is passed on unchanged, so the types it accepts are those of
    // cancelOptionRowView.setLabelAndColor.
    fun setLabel(labelText: Any) {
        cancelOptionRowView.setLabelAndColor(labelText)
    }
}
