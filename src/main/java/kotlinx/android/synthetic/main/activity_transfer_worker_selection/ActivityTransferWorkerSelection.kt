// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_transfer_worker_selection: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_transfer_worker_selection

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assetsRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.assetsRecyclerView)

val android.app.Activity.assignToWorkerButton: com.am.ui.design.button.TextButton
    get() = findViewById(R.id.assignToWorkerButton)
