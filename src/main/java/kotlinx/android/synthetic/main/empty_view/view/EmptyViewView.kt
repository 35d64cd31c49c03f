// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout empty_view: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.empty_view.view

import com.landalia.mobile.ontrack3.R

val android.view.View.emptyButton: com.am.ui.design.button.TextButton
    get() = findViewById(R.id.emptyButton)

val android.view.View.headerImageView: android.widget.ImageView
    get() = findViewById(R.id.headerImageView)

val android.view.View.messageTextView: android.widget.TextView
    get() = findViewById(R.id.messageTextView)
