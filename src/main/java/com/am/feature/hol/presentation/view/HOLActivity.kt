/*
 * Shows a web page for a battery exchange or service request inside a WebView. onCreate builds the
 * Dagger component to fill the injected fields, reads the request data from the launching intent
 * and titles the toolbar by launch type. It then configures cookies and WebView settings before
 * subscribing observers to the view model's cookie stream and the client's status stream.
 * loadHolData asks the view model for a URL built from the stored request data and hands the
 * result to HolUrlObserver, while loadHolUrl loads a given URL and shows progress.
 */
package com.am.feature.hol.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.navigator.hol.HolDataParcelable
import app.navigator.hol.ServiceRequestType
import app.base.view.BaseActivity
import app.hol.di.DaggerHolComponent
import app.hol.di.HOLEnvironmentModule
import app.hol.di.HOLViewModule
import com.am.feature.hol.presentation.view.webview.HolWebViewClient
import app.hol.presentation.viewmodel.HOLViewModelContract
import app.hol.presentation.view.CookiesUrlObserver
import app.hol.presentation.view.HolUrlObserver
import app.hol.presentation.view.WebViewStatusObserver
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_hol.*

class HOLActivity : BaseActivity() {

    // Filled by injectHOLActivity in onCreate, so reading it before that throws.
    @Inject lateinit var holViewModel: HOLViewModelContract

    // Set from the intent extra in onCreate, which must run before loadHolData reads it.
    lateinit var holDataParcelable: HolDataParcelable

    @Inject lateinit var holWebViewClient: HolWebViewClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hol)

        DaggerHolComponent.builder()
            .hOLViewModule(HOLViewModule(this))
            .hOLEnvironmentModule(HOLEnvironmentModule(this))
            .build()
            .injectHOLActivity(this)

        // Throws if the extra is missing or is not a HolDataParcelable, so the launching intent
        // must carry it under this key.
        holDataParcelable = intent.getParcelableExtra<Parcelable>("hol_data_parcelable")!! as HolDataParcelable

        simpleActionBar.setBackButtonDefaults(
                if (holDataParcelable.launchType == ServiceRequestType.EXCHANGE_BATTERY) {
                    R.string.text_battery_exchange
                } else {
                    R.string.text_battery_service
                }
        )

        // Remote WebView debugging only for debuggable builds
        if (0 != applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled per WebView, so this takes holWebView, unlike the
        // app-wide setAcceptCookie below.
        cookieManager.setAcceptThirdPartyCookies(holWebView, true)
        cookieManager.setAcceptCookie(true)

        // This is the same injected instance whose webViewStatus is subscribed below.
        holWebView.webViewClient = holWebViewClient
        holWebView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            displayZoomControls = false
        }

        holViewModel.getCookies().subscribe(CookiesUrlObserver(this))
        holWebViewClient.webViewStatus.subscribe(WebViewStatusObserver(this))
    }

    fun loadHolData() {
        // Each call subscribes a new HolUrlObserver to the result.
        holViewModel.loadHolUrl(
                holDataParcelable.toolIds,
                holDataParcelable.redirectUri,
                holDataParcelable.launchType
        ).subscribe(HolUrlObserver(this))
    }

    fun loadHolUrl(url: String) {
        holWebView.loadUrl(url)
        showProgressBar()
    }

}
