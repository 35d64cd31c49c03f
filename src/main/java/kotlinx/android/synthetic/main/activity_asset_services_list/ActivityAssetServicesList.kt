// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_asset_services_list: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_asset_services_list

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assignService: android.view.View
    get() = findViewById(R.id.assignService)

val android.app.Activity.emptyListView: android.view.View
    get() = findViewById(R.id.emptyListView)

val android.app.Activity.serviceList: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.serviceList)

val android.app.Activity.serviceTitle: android.widget.TextView
    get() = findViewById(R.id.serviceTitle)
