// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_asset_list: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_asset_list

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assetCount: android.widget.TextView
    get() = findViewById(R.id.assetCount)

val android.app.Activity.assetSearchAndFilter: com.am.shared.widget.sortfilter.SearchAndFilterView
    get() = findViewById(R.id.assetSearchAndFilter)

val android.app.Activity.assetsRecyclerView: com.am.shared.widget.assetlist.AssetRecyclerView
    get() = findViewById(R.id.assetsRecyclerView)

val android.app.Activity.noResultTv: android.widget.TextView
    get() = findViewById(R.id.noResultTv)

val android.app.Activity.parentTotalCount: android.widget.TextView
    get() = findViewById(R.id.parentTotalCount)

val android.app.Activity.parentWelriBexLayout: android.view.View
    get() = findViewById(R.id.parentWelriBexLayout)

val android.app.Activity.qtyBorder: android.view.View
    get() = findViewById(R.id.qtyBorder)

val android.app.Activity.qtyStoredAssetCount: android.widget.TextView
    get() = findViewById(R.id.qtyStoredAssetCount)

val android.app.Activity.welriBexView: android.view.View
    get() = findViewById(R.id.welriBexView)
