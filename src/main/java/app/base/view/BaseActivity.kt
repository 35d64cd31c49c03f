/*
 * Gives app screens a common base: onCreate builds the action bar, snack bar, analytics, error,
 * login, offline and permission helpers, so their lateinit getters throw if read before onCreate.
 * attachBaseContext holds back the base context until the application's BaseScreen stream emits a
 * language tag; LanguageSubscriber or LanguageErrorSubscriber then attaches it through
 * superAttachBaseContext. onResume and onPause switch the resumed flag and NFC foreground dispatch
 * together, and handleError drops errors while the screen is not resumed. Subclasses adjust
 * behaviour through the open hooks for offline support, language, login checks and NFC.
 */
package app.base.view

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsProvider
import login.flow.LoginFlowPresenter
import login.flow.LoginFlowView
import app.exception.ExceptionCallbacks
import app.exception.ExceptionHandler
import app.offline.OfflineSupport
import app.offline.OfflineSupportHandler
import app.permission.PermissionDeniedView
import app.permission.PermissionsHandler
import app.ui.snackbar.SnackBarView
import app.overlay.ActivityLifecycleTracker
import com.landalia.mobile.ontrack3.R
import io.reactivex.disposables.CompositeDisposable
import network.connectivity.NetworkStateListener
import toolbar.ui.SimpleActionBar

open class BaseActivity : AppCompatActivity() {
    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getCompositeDisposable below; the same applies to the other annotated properties.
     */
    @get:JvmName("compositeDisposableProperty")
    val compositeDisposable = CompositeDisposable()
    /**
     * True only between onResume and onPause; handleError reads it to ignore errors raised while
     * the screen is in the background.
     */
    private var resumed = false
    /**
     * Written by LanguageSubscriber with the emitted tag, which may be empty.
     */
    var languageTag: String? = null

    @get:JvmName("analyticsProviderProperty")
    lateinit var analyticsProvider: AnalyticsTracker
        private set
    @get:JvmName("offlineSupportProperty")
    lateinit var offlineSupport: OfflineSupport
        private set
    private lateinit var exceptionHandler: ExceptionCallbacks
    private lateinit var permissionsHandler: PermissionDeniedView
    lateinit var authenticationValidator: LoginFlowView
        private set
    @get:JvmName("simpleActionBarProperty")
    lateinit var simpleActionBar: SimpleActionBar
        private set

    private var nfcAdapter: NfcAdapter? = null
    @get:JvmName("snackBarViewProperty")
    lateinit var snackBarView: SnackBarView
        private set

    open fun isOfflineCapable(): Boolean = false

    /**
     * The empty default makes trackScreenView log nothing unless a subclass returns a tag.
     */
    protected open fun getPendingLanguage(): String {
        return ""
    }

    open fun shouldCheckAuthentication(): Boolean = true

    open fun shouldEnableNfc(): Boolean = true

    fun getAnalyticsProvider():AnalyticsTracker  {
        return analyticsProvider
    }

    fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    fun getSnackBarView(): SnackBarView {
        return snackBarView
    }

    fun getSimpleActionBar(): SimpleActionBar {
        return simpleActionBar
    }

    val isOfflineMode: Boolean
        get() = offlineSupport.isOnline()

    /**
     * Yields "online" when offlineSupport.isOnline() returns true, otherwise "offline";
     * trackEventWithNetwork sends this value.
     */
    val connectionState: String
        get() = if (isOfflineMode) {
            "online"
        } else "offline"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        simpleActionBar = SimpleActionBar(this, R.layout.action_bar_simple)
        snackBarView  = SnackBarView(this)

        analyticsProvider = FirebaseAnalyticsProvider(this)
        exceptionHandler = ExceptionHandler(this)
        authenticationValidator = LoginFlowPresenter(this)
        offlineSupport = OfflineSupportHandler(this)
        permissionsHandler = PermissionsHandler(this)

        // Stays null on devices without NFC, so the dispatch calls below use safe calls.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        hideKeyboard()
    }

    override fun attachBaseContext(context: Context?) {
        // A null context goes straight to the superclass; otherwise attaching waits for the
        // language stream.
        if (context == null)
            super.attachBaseContext(context)
        else {
            (context.applicationContext as BaseScreen).observeResult().subscribe(LanguageSubscriber<Any>(this , context),
                LanguageErrorSubscriber<Any>(this)
            )
        }
    }

    // Lets the language subscribers attach a context without re-entering the override above.
    internal fun superAttachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    /**
     * Makes this screen the host of the walkthrough overlay (ActivityLifecycleTracker), so its guided tours
     * are shown on this activity even when the lifecycle callbacks saw another one last.
     */
    fun setWalkthruHost() {
        // A WeakReference lets the tracker point at this screen without keeping it from being
        // garbage collected.
        ActivityLifecycleTracker.getInstance().currentActivityRef = java.lang.ref.WeakReference(this)
    }

    override fun onResume() {
        resumed = true
        val filters = arrayOf(IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        // The intent reopens this same class with SINGLE_TOP, so a tag found while this instance
        // is on top is delivered to it instead of a new one.
        val pi = PendingIntent.getActivity(this, 0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
        try {
            // Any exception from enabling dispatch is swallowed so the rest of onResume still
            // runs.
            nfcAdapter?.enableForegroundDispatch(this, pi, filters, null)
        } catch (ignored: Exception) {
        }
        super.onResume()
        trackScreenView()
        // Subclasses returning false from shouldCheckAuthentication skip the login check on every
        // resume.
        if (shouldCheckAuthentication())
            authenticationValidator.checkLoginState()
    }

    override fun onStop() {
        dismissProgressBar()
        super.onStop()
    }

    override fun onDestroy() {
        // Disposing ends all subscriptions added during the screen's life; clear afterwards leaves
        // the container empty.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        try {
            // Pairs with the enable in onResume; an IllegalStateException here is swallowed so
            // super.onPause still runs.
            nfcAdapter?.disableForegroundDispatch(this)
        } catch (ignored: IllegalStateException) {
        }
        super.onPause()
    }

    protected open fun subscribeNetworkChanges(listener: NetworkStateListener? = null) {
        // Does nothing unless the subclass declares itself offline capable; the listener defaults
        // to null.
        if (isOfflineCapable()) {
            offlineSupport.subscribeNetworkChange(listener)
        }
    }

    fun hideKeyboard() {
        try {
            val view = this.currentFocus
            // Without a focused view only the window's soft input mode is changed.
            if (view != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (ex: Exception) {

        }
    }

    open fun showProgressBar() {
        // Posting to the UI thread lets background callbacks call this; a layout without
        // R.id.progressBar is skipped by the safe call.
        this.runOnUiThread {
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.visibility = View.VISIBLE
        }
    }

    open fun dismissProgressBar() {
        this.runOnUiThread {
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.visibility = View.GONE
        }
    }

    fun handleError(throwable: Throwable) {
        // The progress bar is hidden even when the error is then dropped because the screen is
        // paused.
        dismissProgressBar()
        if (!resumed)
            return

        // Offline-capable screens send errors to the offline handler, all others to the exception
        // handler.
        if (isOfflineCapable()) {
            offlineSupport.handleError(throwable)
        } else {
            exceptionHandler.handleException(throwable)
        }
    }

    fun resetExceptionHandler() {
        exceptionHandler.showNoNetworkError()
    }

    fun trackEvent(event: String, vararg params: Pair<String, String>) {
        analyticsProvider.logEvent(event, *params)
    }

    fun trackEventWithNetwork(event: String, vararg params: Pair<String, String>) {
        // For example trackEventWithNetwork("sync", "step" to "1") logs step=1 plus network=online
        // or network=offline.
        analyticsProvider.logEvent(event, *params, "network" to connectionState)
    }

    protected fun trackScreenView() {
        val pendingLanguage = getPendingLanguage()
        if (pendingLanguage.isNotEmpty()) {
            analyticsProvider.trackScreen(this, pendingLanguage)
        }
    }

    fun validateAuthentication() {
        authenticationValidator.startReLogin()
    }

    protected fun stopAuthentication() {
        authenticationValidator.startLogin()
    }

    protected fun syncOfflineData() {
        if (isOfflineCapable()) {
            offlineSupport.startMonitoring()
        }
    }

    protected fun checkPermissions(view: ViewGroup) {
        permissionsHandler.showNeverAskAgain(view)
    }

    fun getOfflineSupport(): OfflineSupport {
        return offlineSupport
    }

    fun relaunchWithIntent(intent: Intent?): Unit? = intent?.let {
        // setFlags replaces any flags the intent already carried; a null intent makes the whole
        // call return null and do nothing.
        startActivity(it.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT or Intent.FLAG_ACTIVITY_NO_ANIMATION))
        finish()
        // Zero resources turn off the transition animation for the finish.
        overridePendingTransition(0, 0)
    }

    open fun handleNfcIntent(tagId: Int, intent: Intent?) {
        // The default relaunches with this screen's own launch intent, whatever tagId and intent
        // are passed.
        relaunchWithIntent(getIntent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results for request codes 8880 and 8881 go to the login validator; all other codes
            // reach the superclass.
            8880, 8881 -> {
                authenticationValidator.onActivityResult(requestCode, resultCode, data)

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
