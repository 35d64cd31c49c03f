package com.am.feature.hol.presentation.view.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.hol.presentation.view.status.WebViewStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Web view client of the HOL screen: reports each page load as [WebViewStatus] through
 * [webViewStatus] (REQUESTED when a page starts, COMPLETED when it has finished, ERROR when the
 * main page fails or the cookies page has finished). The web view calls it on the main thread, so
 * statuses arrive there.
 */
class HolWebViewClient : WebViewClient() {

    private val statusSubject = PublishSubject.create<WebViewStatus>()

    private var cookiesPage = true

    val webViewStatus: Observable<WebViewStatus>
        get() = statusSubject

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        statusSubject.onNext(WebViewStatus.REQUESTED)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // HOLActivity loads the portal's cookies page first; on ERROR WebViewStatusObserver then loads the portal.
        statusSubject.onNext(if (cookiesPage) WebViewStatus.ERROR else WebViewStatus.COMPLETED)
        cookiesPage = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failed subresources (images, scripts) leave the page usable; only the page itself counts.
        if (request.isForMainFrame) {
            statusSubject.onNext(WebViewStatus.ERROR)
        }
    }
}
