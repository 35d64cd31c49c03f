/*
 * Shows the scan help selection screen. The toolbar gets a back button titled with the selection
 * title. The DD 150 / DD 250 row gets its label, and a SelectionRowClickListener bound to this
 * activity handles taps on it.
 */
package com.am.feature.seltalia.selection.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.view.BaseActivity
import seltalia.selection.view.SelectionRowClickListener
import com.landalia.mobile.ontrack3.R

class SeltaLiaSelectionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_selection)

        simpleActionBar.setBackButtonDefaults(getString(R.string.scan_help_selection_title))

        findViewById<View>(R.id.row_dd_150_dd_250).findViewById<TextView>(R.id.primaryText)?.setText(R.string.scan_help_option_dd_150_dd_250)
        findViewById<View>(R.id.row_dd_150_dd_250).setOnClickListener(SelectionRowClickListener(activity = this))
    }
}
