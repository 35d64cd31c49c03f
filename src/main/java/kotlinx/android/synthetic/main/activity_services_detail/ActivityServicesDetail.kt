// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_services_detail: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_services_detail

import com.landalia.mobile.ontrack3.R

val android.app.Activity.asset_service_expandable_list: android.widget.ExpandableListView
    get() = findViewById(R.id.asset_service_expandable_list)
