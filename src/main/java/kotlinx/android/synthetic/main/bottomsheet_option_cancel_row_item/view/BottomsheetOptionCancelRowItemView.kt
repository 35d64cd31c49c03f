// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout bottomsheet_option_cancel_row_item: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.bottomsheet_option_cancel_row_item.view

import com.landalia.mobile.ontrack3.R

val android.view.View.cancelOptionRowView: com.am.shared.widget.optionbottomsheet.views.OptionRowView
    get() = findViewById(R.id.cancelOptionRowView)

val android.view.View.optionProgressBar: android.widget.ProgressBar
    get() = findViewById(R.id.optionProgressBar)
