package com.am.feature.login.presentation.view

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import login.presentation.view.AuthenticatorActivity
import com.landalia.mobile.ontrack3.R

/**
 * [ChangePasswordActivity] is a simple activity that loads the change password page in a WebView.
 */
class ChangePasswordActivity : AuthenticatorActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_bar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closing finishes without setting a result, so the caller receives RESULT_CANCELED.
        val shouldCloseScreen = item.itemId == R.id.action_close
        if (shouldCloseScreen) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Customised WebView Setup.
     */
    override fun setupWebView() {
        super.setupWebView()
        setTheme(R.style.AppTheme)
        val v = findViewById<WebView>(R.id.webView)
        v.visibility = View.VISIBLE
    }

    override fun onLoadUI() {
        super.onLoadUI()
        // Runs after the base UI load, so the base WebView setup applies before the password page
        // is requested.
        findViewById<WebView>(R.id.webView).loadUrl(getLoginApiEndpoints().passwordChangeUrl)
    }

    /**
     * If a login is successful, we can finish this activity with result
     */
    override fun onSuccessAction() {
        super.onSuccessAction()
        // RESULT_OK is reported only after the base success handling has run.
        finishWithResult(Activity.RESULT_OK)
    }
}
