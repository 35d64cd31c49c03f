// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout fragment_dd_usage_info: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_dd_usage_info

import com.landalia.mobile.ontrack3.R

val androidx.fragment.app.Fragment.usage_info_exp_listview: android.widget.ExpandableListView
    get() = requireView().findViewById(R.id.usage_info_exp_listview)
