/*
 * Hosts the login page in a WebView. onCreate runs setupWebView and then onLoadUI. setupWebView
 * reads the launch type, builds the presentation module and component, creates the web client,
 * stores the endpoints and view model, and configures the WebView and cookies. It then deletes
 * stored form data and subscribes AuthStatusConsumer to the client's status relay. That consumer
 * calls the empty open hooks, which subclasses override, or finishWithResult.
 */
package login.presentation.view

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.FirebaseAnalyticsProvider
import app.login.di.LoginPresentationModule
import app.login.di.LoginScreenComponent
import login.endpoints.LoginApiEndpoints
import login.flowcontroller.LaunchType as LoginLaunchType
import app.login.webclient.LoginWebViewClient
import app.login.queryparam.QueryParamExtractor
import app.login.viewmodel.LoginViewModelContract
import com.landalia.mobile.ontrack3.R
import java.io.File
import java.util.Locale

open class AuthenticatorActivity : AppCompatActivity() {
    /**
     * Stays USER_LOGIN unless the starting intent carries a launchType extra.
     */
    private var launchType: LoginLaunchType=LoginLaunchType.USER_LOGIN
    private lateinit var loginWebViewViewClient: LoginWebViewClient

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getLoginApiEndpoints below. Both lateinit fields are set in setupWebView, and reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    @get:JvmName("loginApiEndpointsProperty")
    lateinit var loginApiEndpoints: LoginApiEndpoints
    @get:JvmName("loginViewModelProperty")
    lateinit var loginViewModel: LoginViewModelContract

    fun getLoginApiEndpoints(): LoginApiEndpoints = loginApiEndpoints

    fun getLoginViewModel(): LoginViewModelContract = loginViewModel

    /**
     * setResult has to run before finish, or the caller does not get the result. The zero
     * transition turns off the closing animation.
     */
    fun finishWithResult(resultCode: Int, intent: Intent? = null) {
        intent?.let {
            setResult(resultCode, it)
        } ?: setResult(resultCode)
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView setup runs first, so onLoadUI in a subclass already sees the endpoints and
        // view model.
        setupWebView()
        onLoadUI()
    }
    /**
     * The open hooks below are called by AuthStatusConsumer and do nothing unless a subclass
     * overrides them.
     */
    open fun onPasswordChangeRequested() {}

    open fun onSuccessAction() {

    }

    open fun onLoginCancelled() {
    }

    open fun onLoadUI() {
    }

    /**
     * Walks every file under the directory. The name is matched without its extension and in lower
     * case, so "Web Data-journal" becomes "web data-journal" and is deleted. A failed delete is
     * ignored.
     */
    fun deleteWebViewCacheFiles(cacheDir: File) {
        // Delete the WebView's stored form data files found under the directory
        cacheDir.walkTopDown().forEach { file ->
            if (file.isFile) {
               when(file.nameWithoutExtension.lowercase(Locale.getDefault())){
                   "web data" -> {
                       file.delete()
                       }
                   "web data-journal" -> {
                       file.delete()
                       }

               }


            }
        }

    }

    open fun setupWebView() {
        setContentView(R.layout.activity_authenticator)
        setTheme(R.style.Theme_Transparent)
        // Launch type requested by the caller; USER_LOGIN when none is given
        this.intent?.let {
              if (it.hasExtra("launchType")) {
                  // A value of another type under this key throws ClassCastException here.
                  launchType = it.getSerializableExtra("launchType") as LoginLaunchType
              }
        }

        val  loginPresentationModule=     LoginPresentationModule(this,launchType)
        val  loginScreenComponent=     LoginScreenComponent(loginPresentationModule)
        loginWebViewViewClient = LoginWebViewClient(
            loginViewModel = loginScreenComponent.provideLoginViewModel(),
            queryParamExtractor = QueryParamExtractor(),
            loginLaunchType =loginPresentationModule.loginLaunchType,
            loginApiEndpoints = loginScreenComponent.provideLoginParams(),
            analyticsProvider = FirebaseAnalyticsProvider(loginPresentationModule.context),

        )
        loginApiEndpoints = loginScreenComponent.provideLoginParams()
        loginViewModel= loginScreenComponent.provideLoginViewModel()




        // WebView content debugging is switched on only in debuggable builds.
        if (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are allowed for this WebView, on top of cookie acceptance in
        // general.
        cookieManager.setAcceptThirdPartyCookies(findViewById(R.id.webView),true)
         cookieManager.setAcceptCookie(true)
        findViewById<WebView>(R.id.webView).apply {
            this.webViewClient=loginWebViewViewClient
        }.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            setAppCacheEnabled(true)
            // With LOAD_DEFAULT, cached resources are used while they are valid and the network is
            // used otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT
            setDisplayZoomControls(false)
        }

        // Clear cache
        try {
            // packageManager.getPackageInfo() may throw a NameNotFoundException
            val applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo
            // For example, a dataDir of /data/data/x gives /data/data/x/app_webview/.
            val cacheDirectoryPath = applicationInfo.dataDir + "/app_webview/"
            val cacheDirectory = File(cacheDirectoryPath)
            deleteWebViewCacheFiles(cacheDirectory)

        } catch (e: Exception) {
            // Cache cleanup is best effort
        }
        // Subscribing comes last, so the client, the endpoints and the view model exist before any
        // status reaches the consumer.
        subscribeAuthenticationStatusUpdate()
    }

    private fun subscribeAuthenticationStatusUpdate() {
        loginWebViewViewClient.statusRelay.subscribe(
            AuthStatusConsumer(this))
    }

    companion object
}
