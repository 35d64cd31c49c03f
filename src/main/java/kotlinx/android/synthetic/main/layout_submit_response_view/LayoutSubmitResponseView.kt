// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout layout_submit_response_view: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_submit_response_view

import com.landalia.mobile.ontrack3.R

val android.view.View.responseDoneButton: com.am.ui.design.button.TextButton
    get() = findViewById(R.id.responseDoneButton)

val android.view.View.responseHeaderTextView: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.responseHeaderTextView)

val android.view.View.responseMessageTextView: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.responseMessageTextView)

val android.view.View.responseRecycleView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.responseRecycleView)

val android.view.View.responseStatusLayout: android.view.View
    get() = findViewById(R.id.responseStatusLayout)
