// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_model_selection: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_model_selection

import com.landalia.mobile.ontrack3.R

val android.app.Activity.modelSelectionList: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.modelSelectionList)

val android.app.Activity.noResultLayout: android.widget.TextView
    get() = findViewById(R.id.noResultLayout)

val android.app.Activity.searchEditText: android.view.View
    get() = findViewById(R.id.searchEditText)
