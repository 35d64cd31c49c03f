package app.login.webclient

import android.webkit.WebView
import org.json.JSONObject

internal class CredentialsFillObserver(
    private val webClient : LoginWebViewClient,
    private val webView : WebView
) : io.reactivex.observers.DisposableSingleObserver<Pair<String, String>>() {

    /**
     * Fills the username and password fields and clicks submit by running an inline script in the
     * WebView.
     */
    override fun onSuccess(credentials: Pair<String, String>) {
        val (userName, password) = credentials
        // Values are quoted as JavaScript string literals so that quotes in them cannot break out of the script
        val userNameFillString =
            "javascript:(function() { " +
                    "var element = document.getElementById('username').value = " + JSONObject.quote(userName) + ";" +
                    "var element = document.getElementById('password').value = " + JSONObject.quote(password) + ";" +
                    "var element = document.getElementById('btnSubmit').click()" +
                    "})()"
        // The page must have elements with ids username, password and btnSubmit, or the script
        // fails inside the page.
        webView.loadUrl(userNameFillString)
    }

    override fun onError(e: Throwable) {
        //ignored
    }
}
