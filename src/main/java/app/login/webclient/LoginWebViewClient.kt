/*
 * Watches a login WebView and reports outcomes through statusRelay. Every navigation passes
 * through handleUrl, which logs analytics for some action parameters and scans cookies for the
 * auto-login key. When the URL starts with the redirection URL, it extracts code and state and
 * starts the login call, which publishes Success or LoginFailed. On each finished page,
 * refresh-token and logout launches can end early with their own status. Otherwise the first page
 * load fetches stored credentials and fills in the form. tokenMatched is shared by the cookie
 * scans and the login call, and once set it stays true.
 */
package app.login.webclient

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.AnalyticsTracker
import login.endpoints.LoginApiEndpoints
import login.flowcontroller.LaunchType
import app.login.viewmodel.LoginViewModelContract
import app.login.queryparam.QueryParam
import app.login.queryparam.QueryParamExtractor
import com.jakewharton.rxrelay2.PublishRelay

internal class LoginWebViewClient(
    private val loginViewModel: LoginViewModelContract,
    private val queryParamExtractor: QueryParamExtractor,
    private val loginLaunchType: LaunchType,
    private val loginApiEndpoints: LoginApiEndpoints,
    private val analyticsProvider: AnalyticsTracker) : WebViewClient() {

    /**
     * Requires more than one part, so "key=abc" splits into ["key", "abc"] and counts, while a
     * bare "key" does not.
     */
    private val minPartCount = 1
    private val cookieSeparator = ";"
    private val keyValueSeparator = "="
    private val loginUrlMarker = "login?nonce"
    private val resetPasswordMarker = "resetPassword"
    private val contactUsAction = "contactUs"
    private val actionParam = "action"
    private val forgetPasswordAction = "forget_password"
    private val contactSupportAction = "contact_support"
    /**
     * Autofill runs only once, on the first finished page that does not take one of the early
     * returns.
     */
    private var pendingFirstPageLoad = true
    private val logoutMarker = "ssotoken=invalidate&acctoken=invalidate"

    /**
     * A PublishRelay only emits to current subscribers, so a status published before anyone
     * subscribes is lost.
     */
    internal val statusRelay = PublishRelay.create<LoginStatus>()
    private var tokenMatched = false

    /**
     * Cookies are flushed before they are read. A null cookie string for the URL is skipped.
     */
    private fun processCookies(cookieUrl: String?) = CookieManager.getInstance().apply { this.flush() }
        .getCookie(cookieUrl)?.let { cookies ->
            if (cookies.isNotEmpty()) {
                // For example, "a=1; KEY=xyz" yields "a=1" and " KEY=xyz", and the second becomes
                // ["KEY", "xyz"], which matches if KEY equals autoLoginCookieKey.
                cookies.split(cookieSeparator).forEach { cookieString ->
                    val keyValuePair = cookieString.trim().split(keyValueSeparator)
                    if (keyValuePair.size > minPartCount
                        && loginApiEndpoints.autoLoginCookieKey == keyValuePair[0].trim()
                    ) {
                        tokenMatched = true
                    }
                }
            }
        }

    /**
     * Returns true if it finds the query param with redirection, otherwise false
     */
    private fun handleUrl(requestUrl : String, pageUrl : String) : Boolean {
        // Parsing failures are swallowed, so the analytics step never stops the redirect handling
        // below.
        try {
            val uri = Uri.parse(requestUrl)

            if (uri.getQueryParameter(actionParam) != null) {
                val action = uri.getQueryParameter(actionParam)

                if (action == contactUsAction) {
                    analyticsProvider.logEvent(contactSupportAction)
                }
                if (action == resetPasswordMarker) {
                    analyticsProvider.logEvent(forgetPasswordAction)
                }
            }
        }
        catch (npe : NullPointerException) { /*not a uri*/ }
        catch (uoe : UnsupportedOperationException) { /*not a uri*/}

        var result = false

        // Both URLs are scanned before the redirect check, so loginWithCode receives an up-to-date
        // tokenMatched.
        processCookies(pageUrl)
        processCookies(requestUrl)

        // A change-password launch never intercepts the redirect, so the WebView loads it
        // normally.
        if (loginLaunchType != LaunchType.CHANGE_PASSWORD && requestUrl.startsWith(
                loginApiEndpoints.loginRedirectionUrl, ignoreCase = true)) {

            val queryParam: QueryParam? = queryParamExtractor.extract(requestUrl)
            queryParam?.let {
                // When the extractor returns null, result stays false and the WebView loads the
                // URL itself.
                loginViewModel.loginWithCode(it.code, it.state, tokenMatched)
                    .subscribe(AccessTokenAction(this), AccessTokenErrorConsumer<Throwable>(this))
                // Returning true stops the WebView from loading the redirect, because the app now
                // handles it.
                result = true
            }
        }

        return result
    }

    override fun onPageFinished(view: WebView, url: String) {

        processCookies(view.url)

        // In a refresh launch, landing back on the login page means the silent refresh failed.
        if (loginLaunchType == LaunchType.REFRESH_TOKEN && url.contains(loginUrlMarker)) {
            statusRelay.accept(LoginStatus.RefreshFailed())
            return
        }

        if (loginLaunchType == LaunchType.USER_LOGOUT && view.url?.contains(logoutMarker) == true) {
            // The migrate result is ignored by CredentialsClearObserver.
            loginViewModel.migrate().subscribe(CredentialsClearObserver())
            statusRelay.accept(LoginStatus.LogoutSuccess())
            return
        }

        if (pendingFirstPageLoad) {
            pendingFirstPageLoad = false
            loginViewModel.getCredentials().subscribe(
                CredentialsFillObserver(this,view)
            )
        }
        super.onPageFinished(view, url)
    }

    /**
     * A view without a URL passes an empty string, so the page-URL cookie scan reads cookies for
     * "".
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String) =
        handleUrl(url, view.url ?: "")

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        handleUrl(request.url.toString(), view.url ?: "")
}
