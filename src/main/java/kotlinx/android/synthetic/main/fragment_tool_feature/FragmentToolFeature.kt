// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout fragment_tool_feature: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tool_feature

import com.landalia.mobile.ontrack3.R

val androidx.fragment.app.Fragment.toolNotDetectedBannerParent: android.view.View
    get() = requireView().findViewById(R.id.toolNotDetectedBannerParent)

val androidx.fragment.app.Fragment.featureTileGridView: com.am.shared.widget.expandablegridview.ExpandableHeightGridView
    get() = requireView().findViewById(R.id.featureTileGridView)
