package com.am.feature.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import app.base.view.BaseActivity
import app.base.view.BaseWebViewClient
import toolbar.ui.setBackButtonDefaults
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.activity_web_browser.*

/**
 * WebViewActivity a fullscreen browser without any controls. With simple actionbar on the top with header and back button.
 * Finishes with a page loading error result when no link is given.
 */
class BaseWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the synthetic view references below are used.
        setContentView(R.layout.activity_web_browser)

        // apply simple actionbar configurations if present
        intent?.let { simpleActionBar.setBackButtonDefaults(it.getStringExtra(APP_BROWSER_HEADER)) }

        // Without a link extra nothing is loaded and the activity closes with the error result.
        intent.getStringExtra(APP_BROWSER_LINK)?.let { link ->
            baseWebView.webViewClient = BaseWebViewClient(this, link)

            baseWebView.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                displayZoomControls = false
            }
            baseWebView.loadUrl(link)
        } ?: finishWithLoadError()
    }

    fun finishWithLoadError() {
        val returnIntent = Intent().apply { putExtra(KEY_BUNDLE_PAGE_LOADING_ERROR, true) }
        // Reports RESULT_OK even on failure, so callers must read KEY_BUNDLE_PAGE_LOADING_ERROR to
        // detect the error.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        // Called right after finish so the activity closes without an exit animation.
        overridePendingTransition(0, 0)
    }

    companion object {
        const val APP_BROWSER_HEADER = "APP_BROWSER_HEADER"
        const val APP_BROWSER_LINK = "APP_BROWSER_LINK"
        const val KEY_BUNDLE_PAGE_LOADING_ERROR = "KEY_BUNDLE_PAGE_LOADING_ERROR"
    }
}
