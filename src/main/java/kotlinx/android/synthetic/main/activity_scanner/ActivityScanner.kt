// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_scanner: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_scanner

import com.landalia.mobile.ontrack3.R

val android.app.Activity.scanner_activity: android.widget.LinearLayout
    get() = findViewById(R.id.scanner_activity)
