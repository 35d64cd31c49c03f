// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_help_active: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_help_active

import com.landalia.mobile.ontrack3.R

val android.app.Activity.tag_help_indicator_container: android.widget.LinearLayout
    get() = findViewById(R.id.tag_help_indicator_container)

val android.app.Activity.tag_help_left_imageview: android.widget.ImageView
    get() = findViewById(R.id.tag_help_left_imageview)

val android.app.Activity.tag_help_right_imageview: android.widget.ImageView
    get() = findViewById(R.id.tag_help_right_imageview)

val android.app.Activity.tag_help_view_pager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.tag_help_view_pager)
