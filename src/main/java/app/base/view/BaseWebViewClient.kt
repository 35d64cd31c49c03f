package app.base.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.am.feature.base.view.BaseWebViewActivity

/**
 * Finishes the host activity on a main page load error and loads every navigation itself.
 */
class BaseWebViewClient constructor(
    private val activity: BaseWebViewActivity,
    private val url: String
) : WebViewClient() {
    /**
     * This overload fires for failed subresources too, not only the main page; only a main
     * page failure finishes the activity.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            activity.finishWithLoadError()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val openUrl = request.url.toString()
        // Fall back to the initial url when the request carries none.
        if (openUrl.length == 0) {
            view.loadUrl(url)
        } else {
            view.loadUrl(openUrl)
        }
        return true
    }
}
