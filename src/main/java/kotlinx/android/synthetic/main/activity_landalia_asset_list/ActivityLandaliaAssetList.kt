// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_landalia_asset_list: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_landalia_asset_list

import com.landalia.mobile.ontrack3.R

/**
 * Each getter here runs findViewById on every read. It throws if the activity's content has no
 * view with that id, as when read before setContentView. It fails with a cast error if the view
 * there has another class.
 */
val android.app.Activity.addWithoutLandaliaDataTextView: android.widget.TextView
    get() = findViewById(R.id.addWithoutLandaliaDataTextView)

val android.app.Activity.addWithoutLandaliaDataTextView_empty: android.widget.TextView
    get() = findViewById(R.id.addWithoutLandaliaDataTextView_empty)

val android.app.Activity.addWithoutLandaliaDataTextView_error: android.widget.TextView
    get() = findViewById(R.id.addWithoutLandaliaDataTextView_error)

val android.app.Activity.landaliaToolRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.landaliaToolRecyclerView)

val android.app.Activity.layoutEmptyList: android.view.View
    get() = findViewById(R.id.layoutEmptyList)

val android.app.Activity.layoutError: android.view.View
    get() = findViewById(R.id.layoutError)

/**
 * layoutQuabeNiaList and quabeNiaSearchAndFilter are typed as plain View, so callers must cast to
 * reach anything beyond View members.
 */
val android.app.Activity.layoutQuabeNiaList: android.view.View
    get() = findViewById(R.id.layoutQuabeNiaList)

val android.app.Activity.quabeNiaSearchAndFilter: android.view.View
    get() = findViewById(R.id.quabeNiaSearchAndFilter)

/**
 * The lookup runs again on each read, so keep the result in a local when using it repeatedly.
 */
val android.app.Activity.toolCount: android.widget.TextView
    get() = findViewById(R.id.toolCount)
