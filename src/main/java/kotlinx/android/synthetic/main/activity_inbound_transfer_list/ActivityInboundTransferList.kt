// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_inbound_transfer_list: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_inbound_transfer_list

import com.landalia.mobile.ontrack3.R

val android.app.Activity.inBoundTransferListView: com.am.shared.widget.selectionview.SimpleListView
    get() = findViewById(R.id.inBoundTransferListView)
