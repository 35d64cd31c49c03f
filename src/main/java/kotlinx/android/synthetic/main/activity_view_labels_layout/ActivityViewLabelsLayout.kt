// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_view_labels_layout: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_view_labels_layout

import com.landalia.mobile.ontrack3.R

val android.app.Activity.labelFlexboxLayout: android.view.ViewGroup
    get() = findViewById(R.id.labelFlexboxLayout)
