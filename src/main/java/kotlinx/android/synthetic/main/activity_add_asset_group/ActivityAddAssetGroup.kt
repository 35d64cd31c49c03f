// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_add_asset_group: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_add_asset_group

import com.landalia.mobile.ontrack3.R

val android.app.Activity.assetGroupName: com.am.ui.design.edittext.EditTextErrorCustomView
    get() = findViewById(R.id.assetGroupName)

val android.app.Activity.btnAddAssetGroup: com.am.ui.design.button.TextButton
    get() = findViewById(R.id.btnAddAssetGroup)

val android.app.Activity.selectorParentAssetGroup: com.am.ui.design.selector.FieldSelectorLightCustomView
    get() = findViewById(R.id.selectorParentAssetGroup)
