// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_asset_map: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_asset_map

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assetInfoLayout: android.widget.LinearLayout
    get() = findViewById(R.id.assetInfoLayout)

val android.app.Activity.assetNameTextView: android.widget.TextView
    get() = findViewById(R.id.assetNameTextView)

val android.app.Activity.currentLocationNameTextView: android.widget.TextView
    get() = findViewById(R.id.currentLocationNameTextView)

val android.app.Activity.currentStatusLabel: com.am.shared.widget.assetstatuslabel.AssetStatusLabel
    get() = findViewById(R.id.currentStatusLabel)

val android.app.Activity.lastScannedTextView: android.widget.TextView
    get() = findViewById(R.id.lastScannedTextView)

val android.app.Activity.modelManufacturerTextView: android.widget.TextView
    get() = findViewById(R.id.modelManufacturerTextView)
