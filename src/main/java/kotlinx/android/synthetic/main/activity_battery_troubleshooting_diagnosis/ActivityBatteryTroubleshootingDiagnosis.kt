// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_battery_troubleshooting_diagnosis: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_battery_troubleshooting_diagnosis

import com.landalia.mobile.ontrack3.R

val android.app.Activity.row_blinking_green_led: android.view.View
    get() = findViewById(R.id.row_blinking_green_led)

val android.app.Activity.row_blinking_yellow_led: android.view.View
    get() = findViewById(R.id.row_blinking_yellow_led)

val android.app.Activity.row_no_led: android.view.View
    get() = findViewById(R.id.row_no_led)

val android.app.Activity.row_physical_damage: android.view.View
    get() = findViewById(R.id.row_physical_damage)
