// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout fragment_select_location: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_select_location

import com.landalia.mobile.ontrack3.R

val androidx.fragment.app.Fragment.assign_location_view: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.assign_location_view)
