// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_nearby_help_instructions: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_nearby_help_instructions

import com.landalia.mobile.ontrack3.R

val android.app.Activity.btnInstructionsAction: com.am.ui.design.button.TextButton
    get() = findViewById(R.id.btnInstructionsAction)

val android.app.Activity.imgDeviceIllustration: android.widget.ImageView
    get() = findViewById(R.id.imgDeviceIllustration)

val android.app.Activity.textInstructionsDescription: android.widget.TextView
    get() = findViewById(R.id.textInstructionsDescription)

val android.app.Activity.textInstructionsTitle: android.widget.TextView
    get() = findViewById(R.id.textInstructionsTitle)
