// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout layout_date_picker_view: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_date_picker_view.view

import com.landalia.mobile.ontrack3.R

val android.view.View.tvDate: android.widget.TextView
    get() = findViewById(R.id.tvDate)
