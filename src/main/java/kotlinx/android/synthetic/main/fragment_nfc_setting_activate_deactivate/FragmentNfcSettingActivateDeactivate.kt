// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout fragment_nfc_setting_activate_deactivate: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_nfc_setting_activate_deactivate

import com.landalia.mobile.ontrack3.R

val androidx.fragment.app.Fragment.btn_got_to_setting: com.am.ui.design.button.TextButton
    get() = requireView().findViewById(R.id.btn_got_to_setting)
