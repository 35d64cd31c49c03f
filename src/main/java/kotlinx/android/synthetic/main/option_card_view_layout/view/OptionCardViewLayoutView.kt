// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout option_card_view_layout: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.option_card_view_layout.view

import com.landalia.mobile.ontrack3.R

val android.view.View.iconImageView: android.widget.ImageView
    get() = findViewById(R.id.iconImageView)

val android.view.View.subTitleTextView: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.subTitleTextView)

val android.view.View.titleTextView: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.titleTextView)
