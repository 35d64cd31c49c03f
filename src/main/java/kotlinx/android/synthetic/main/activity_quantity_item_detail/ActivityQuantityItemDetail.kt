// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_quantity_item_detail: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_quantity_item_detail

import com.landalia.mobile.ontrack3.R

val android.app.Activity.expandableListView: android.widget.ExpandableListView
    get() = findViewById(R.id.expandableListView)

val android.app.Activity.transferButton: android.view.View
    get() = findViewById(R.id.transferButton)

val android.app.Activity.transferButtonLayout: android.view.View
    get() = findViewById(R.id.transferButtonLayout)
