/*
 * Re-login screen that keeps its WebView hidden behind a progress bar on a transparent theme. It
 * fetches the customer id and loads the login address with that id as a query parameter. If the id
 * cannot be fetched, it takes the password-change path: that path starts LoginActivity, forwards
 * this activity's result to it, and closes without animation. Back presses are blocked for a fixed
 * interval after setup.
 */
package com.am.feature.login.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import login.flowcontroller.LaunchType
import login.presentation.view.AuthenticatorActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Consumer

class ReLoginActivity : AuthenticatorActivity() {

    /**
     * Appended after loginEndPoint; for example, a customer id "42" gives "?customer_id=42".
     */
    private val loginUrlFormat = "?customer_id=%s"
    /**
     * 15000 ms, that is, 15 seconds.
     */
    private val backPressIntervalMs = 15000
    /**
     * Holds the time setupWebView ran. onBackPressed compares against it but never updates it.
     */
    private var lastBackPressMs: Long = 0

    /**
     * Customised WebView Setup.
     */
    override fun setupWebView() {
        super.setupWebView()
        lastBackPressMs = System.currentTimeMillis()
        setTheme(R.style.Theme_Transparent)
        findViewById<WebView>(R.id.webView).visibility = View.INVISIBLE
        findViewById<ProgressBar>(R.id.webViewProgress).visibility = View.VISIBLE
    }

    /**
     * Example: with setup at t=0, a press at 14999 ms is ignored and a press at 15000 ms or later
     * reaches super.
     */
    override fun onBackPressed() {
        // Back presses only take effect once the interval since the WebView setup has passed.
        if (System.currentTimeMillis() - lastBackPressMs >= backPressIntervalMs) {
            super.onBackPressed()
        }
    }

    override fun onLoadUI() {
        super.onLoadUI()
        // The success consumer loads the address built from the customer id; any error goes to
        // onPasswordChangeRequested.
        getLoginViewModel()
            .getCustomerId()
            .subscribe(Consumer<String> {
                findViewById<WebView>(R.id.webView).loadUrl(
                    getLoginApiEndpoints().loginUrl + getLoginApiEndpoints().loginEndPoint +
                        String.format(loginUrlFormat, it)
                )
            }, Consumer<Throwable> {
                onPasswordChangeRequested()
            })
    }

    override fun onSuccessAction() {
        super.onSuccessAction()
        findViewById<ProgressBar>(R.id.webViewProgress).visibility = View.GONE
        finishWithResult(Activity.RESULT_OK)
    }

    override fun onPasswordChangeRequested() {
        super.onPasswordChangeRequested()
        findViewById<ProgressBar>(R.id.webViewProgress).visibility = View.GONE
        Intent(this@ReLoginActivity, LoginActivity::class.java).also {
            // With this flag, the result that LoginActivity sets is delivered to whoever started
            // this activity.
            it.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            it.putExtra("launchType", LaunchType.USER_LOGIN)
            this.startActivity(it)
        }
        finish()
        // Called after finish so the closing transition is shown with no animation.
        overridePendingTransition(0, 0)
    }
}
