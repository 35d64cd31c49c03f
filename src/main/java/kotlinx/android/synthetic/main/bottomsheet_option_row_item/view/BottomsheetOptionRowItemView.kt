// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout bottomsheet_option_row_item: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.bottomsheet_option_row_item.view

import com.landalia.mobile.ontrack3.R

val android.view.View.optionLabel: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.optionLabel)

val android.view.View.optionLeftIcon: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.optionLeftIcon)

val android.view.View.optionRightIcon: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.optionRightIcon)

val android.view.View.optionRowItem: android.widget.RelativeLayout
    get() = findViewById(R.id.optionRowItem)
