// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout layout_edittext_error: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_edittext_error.view

import com.landalia.mobile.ontrack3.R

val android.view.View.btnCancel: android.view.View
    get() = findViewById(R.id.btnCancel)

val android.view.View.etText: androidx.appcompat.widget.AppCompatEditText
    get() = findViewById(R.id.etText)

val android.view.View.rlEditTextField: android.widget.RelativeLayout
    get() = findViewById(R.id.rlEditTextField)

val android.view.View.tvErrorMsg: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvErrorMsg)

val android.view.View.txtSecondaryHint: android.widget.TextView
    get() = findViewById(R.id.txtSecondaryHint)
