// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_asset_transfer_history: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_asset_transfer_history

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assetImage: android.widget.ImageView
    get() = findViewById(R.id.assetImage)

val android.app.Activity.assetName: android.widget.TextView
    get() = findViewById(R.id.assetName)

val android.app.Activity.displayName: android.widget.TextView
    get() = findViewById(R.id.displayName)

val android.app.Activity.locationDetails: android.widget.TextView
    get() = findViewById(R.id.locationDetails)

val android.app.Activity.scanCodeDetails: android.widget.TextView
    get() = findViewById(R.id.scanCodeDetails)

val android.app.Activity.statusText: com.am.shared.widget.assetstatuslabel.AssetStatusLabel
    get() = findViewById(R.id.statusText)

val android.app.Activity.transferHistoryList: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.transferHistoryList)

val android.app.Activity.transferNumberText: android.widget.TextView
    get() = findViewById(R.id.transferNumberText)

val android.app.Activity.userDetails: android.widget.TextView
    get() = findViewById(R.id.userDetails)
