/*
 * Login screen that shows a visible WebView and loads the login address. On success it subscribes
 * to the view model's migrate completable and calls finishWithResult(RESULT_OK) right after
 * subscribing, not from the observer. The close menu item finishes the activity without setting a
 * result here.
 */
package com.am.feature.login.presentation.view

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import login.presentation.view.AuthenticatorActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableCompletableObserver

class LoginActivity : AuthenticatorActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_bar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here; every other item goes to the base class.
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
        // The two endpoint parts are joined as-is, with no separator inserted between them.
        findViewById<WebView>(R.id.webView).loadUrl(
            getLoginApiEndpoints().loginUrl + getLoginApiEndpoints().loginEndPoint
        )
    }

    /**
     * If a login is successful, we can finish this activity with result
     * */
    override fun onSuccessAction() {
        super.onSuccessAction()
        // The outcome of migrate does not change the flow, because the observer below ignores both
        // completion and error.
        getLoginViewModel().migrate().subscribe(LoginSuccessAction())
        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Has empty callbacks, so it only absorbs the completable's terminal event.
     */
    private class LoginSuccessAction : DisposableCompletableObserver() {

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            // Errors are ignored.
        }
    }
}
