package com.am.feature.login.presentation.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import login.presentation.view.AuthenticatorActivity
import com.landalia.mobile.ontrack3.R

/**
 * [LogoutActivity] is an activity that loads a WebView and redirects the user to the specified redirectUrl.
 */
class LogoutActivity : AuthenticatorActivity() {

    private val logoutQuery = "ssotoken=invalidate&acctoken=invalidate"
    private var redirectUrl: String? = null

    /**
     * Customised WebView Setup. Sets the main WebView invisible and shows the progress bar.
     */
    override fun setupWebView() {
        super.setupWebView()
        val v = findViewById<WebView>(R.id.webView)
        // During logout only the progress bar is shown; the page itself stays hidden.
        v.visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.webViewProgress).visibility = View.VISIBLE
    }

    override fun onLoadUI() {
        super.onLoadUI()
        // The extra may be absent; a null URL takes the cancellation path below.
        redirectUrl = this.intent?.extras?.getString("KEY_REDIRECT_URL")
        // The orientation is not locked on API level 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        redirectUrl?.also {
            val redirectUrl = it
            // Only a URL carrying the exact invalidate query is loaded; anything else is treated
            // as a cancellation.
            if (redirectUrl.contains(logoutQuery)) {
                findViewById<WebView>(R.id.webView).loadUrl(redirectUrl)
            } else {
                onLoginCancelled()
            }
        } ?: let {
            onLoginCancelled()
        }
    }

    /**
     * In the case of a logout, we always want to onSuccessAction even if a login was cancelled.
     */
    override fun onLoginCancelled() {
        // A missing or unrecognised redirect still ends with RESULT_OK, so the caller always sees
        // the logout as done.
        onSuccessAction()
    }

    /**
     * If a login is successful, we can finish this activity with result
     */
    override fun onSuccessAction() {
        super.onSuccessAction()
        // The progress bar is hidden before finishing.
        findViewById<ProgressBar>(R.id.webViewProgress).visibility = View.GONE
        finishWithResult(Activity.RESULT_OK)
    }
}
