// Stands in for the Kotlin Android Extensions plugin (kotlin-android-extensions), which generated
// these view accessors for layout activity_web_browser: each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_web_browser

import com.landalia.mobile.ontrack3.R

val android.app.Activity.baseWebView: android.webkit.WebView
    get() = findViewById(R.id.baseWebView)
