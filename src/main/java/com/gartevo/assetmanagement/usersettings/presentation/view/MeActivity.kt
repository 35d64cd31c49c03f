/*
 * Shows the user's settings screen, with rows for settings, certificates, language, location,
 * password and logout. Each click is handed to a listener object that holds this activity.
 * onCreate injects dependencies and subscribes observers to the repository's language and
 * user-settings streams. Results from child screens come back in onActivityResult: a language pick
 * is saved and then reloads, a new location is saved unless it is unchanged, and a logout return
 * clears storage and goes to login. The public fields are readable by those listeners and
 * observers, and onBackPressed returns the language and location results to the caller.
 */
package com.gartevo.assetmanagement.usersettings.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import app.ats.scan.AssetScanner
import toolbar.ui.setBackButtonDefaults
import app.user.model.UserSettings
import app.base.view.BaseActivity
import login.flowcontroller.LaunchType
import login.flowcontroller.LoginFlowController
import com.am.feature.login.presentation.view.LogoutActivity
import app.storage.PersistenceStorage
import com.am.ui.design.button.TextButton
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R
import app.di.AppComponent
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.language.model.LanguageParcelable
import app.location.parcelable.UserLocationParcelableItem
import app.monitor.AppStateHolder
import start.view.StartFlowController
import app.addqty.factory.ContextHolder
import app.user.settings.UserSettingsRepository
import app.navigator.location.LocationParcelableItem as LocationItem
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import app.usersettings.presentation.ActivityReloadTask
import app.usersettings.presentation.CertificatesClickListener
import app.usersettings.presentation.LanguageChangeObserver
import app.usersettings.presentation.LanguageClickListener
import app.usersettings.presentation.LanguageSelectionObserver
import app.usersettings.presentation.LocationChangeObserver
import app.usersettings.presentation.LocationClickListener
import app.usersettings.presentation.LocationSettingsObserver
import app.usersettings.presentation.LogoutClickListener
import app.usersettings.presentation.PasswordClickListener
import app.usersettings.presentation.SettingsClickListener
import app.usersettings.presentation.UserSettingsObserver

class MeActivity : BaseActivity() {

    @Inject
    internal lateinit var meViewModel: UserSettingsRepository

    @Inject
    internal lateinit var startFlowController: StartFlowController

    @Inject
    internal lateinit var loginFlowController: LoginFlowController

    val senderId = "YOUR_FCM_SENDER_ID"
    val pushProvider = "FCM"

    /**
     * Inflated once in onCreate and later attached to the location row by
     * refreshNotificationBadge.
     */
    var notificationBadgeView: View? = null

    /**
     * The local of the same name in onActivityResult shadows this field, so that method does not
     * set it. Back press returns whatever it holds, null by default.
     */
    var locationResult: UserLocationParcelableItem? = null

    /**
     * Compared by locationId with a newly picked location, so picking the same one skips the save.
     */
    var currentLocation: UserSettings? = null

    /**
     * Set in onCreate when the intent carries a non-blank language result, and returned by back
     * press.
     */
    var languageUpdated = false
    var locationUpdated = false
    /**
     * logout() calls the repository only while this is true.
     */
    var logoutRequested = false
    var logoutInProgress: Boolean = false

    override fun getPendingLanguage() = "Me Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_me_screen)

        // Injection has to run before any @Inject field is read. The lateinit fields throw if they
        // are accessed earlier, and the subscriptions below use them.
        val injector: AppComponent = LandaliaApplication.get(this).appComponent
        injector.meActivityComponent(ContextHolder(this)).inject(this)

        simpleActionBar.setBackButtonDefaults(R.string.me_text)

        findViewById<RowLayout>(R.id.settingsLayout).setOnClickListener(SettingsClickListener(this))
        findViewById<RowLayout>(R.id.certificateLayout).setOnClickListener(CertificatesClickListener(this))
        findViewById<RowLayout>(R.id.languageSelection).setOnClickListener(LanguageClickListener(this))
        findViewById<RowLayout>(R.id.locationLayout).setOnClickListener(LocationClickListener(this))

        findViewById<TextButton>(R.id.logoutButton).setOnClickListener(LogoutClickListener(this))
        findViewById<RowLayout>(R.id.passwordChange).setOnClickListener(PasswordClickListener(this))

        // The location row is passed only for layout parameters, and false keeps the view detached
        // until refreshNotificationBadge adds it.
        notificationBadgeView = LayoutInflater.from(this)
                .inflate(
                    R.layout.layout_notification_badge,
                    findViewById<RowLayout>(R.id.locationLayout),
                    false
                )

        // The inflated parameters are replaced with FrameLayout parameters that use DEFAULT_VALUE
        // for both width and height.
        notificationBadgeView!!.layoutParams =
                FrameLayout.LayoutParams(MeActivity.DEFAULT_VALUE, MeActivity.DEFAULT_VALUE)

        meViewModel.getLanguages().subscribe(LanguageSelectionObserver(this))
        meViewModel.getUserSettings().subscribe(UserSettingsObserver(this))
        // getUserSettings is called once for each observer, so each observer gets its own
        // subscription.
        meViewModel.getUserSettings().subscribe(LocationSettingsObserver(this))

        // A whitespace-only string is ignored. A non-blank one sets the flag and shows the
        // changed-language message with that text.
        intent?.getStringExtra("update_language_result")?.let {
            if (it.trim().isNotEmpty()) {
                languageUpdated = true
                snackBarView.showIfNotEmpty(findViewById<ScrollView>(R.id.root), getString(R.string.language_changed_message, it))
            }
        }

    }

    /**
     * On success the redirect URL goes to LogoutActivity under REQUEST_LOGOUT_CODE, and an OK
     * result from it leads to clearCacheAndLogout. On failure the local clear runs at once and the
     * error is reported.
     */
    fun logout() {
        showProgressBar()

        if(logoutRequested) {
            meViewModel.logout()
                .doFinally { dismissProgressBar() }
                .subscribe(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(redirectUrl: String) {
                        logoutInProgress = true
                        val settingsIntent =
                            Intent(this@MeActivity, LogoutActivity::class.java).apply {
                                addFlags(0)
                                putExtra("KEY_REDIRECT_URL", redirectUrl)
                                putExtra("launchType", LaunchType.USER_LOGOUT)
                            }
                        startActivityForResult(settingsIntent, REQUEST_LOGOUT_CODE)
                    }

                    override fun onError(e: Throwable) {
                        clearCacheAndLogout()
                        handleError(e)
                    }
                })
        }
    }

    /**
     * Storage is cleared first, then the shared store's sync-status completable runs. The !!
     * throws if sharedStore is null. The subscription is kept in compositeDisposable.
     */
    fun clearCacheAndLogout() {
        showProgressBar()

        // Storage is cleared before the cache. A failure in either still stops the scan and
        // starts the login navigation, and the error is reported.
        PersistenceStorage
            .clear()
            .andThen(AppStateHolder.sharedStore!!.observeSyncStatus())
            .doFinally {
                dismissProgressBar()
            }
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                    onComplete()
                }

                override fun onComplete() {
                    AssetScanner.instance?.stopBackgroundScan()
                    startFlowController.navigateToLogin(this@MeActivity)
                }
            })
    }

    /**
     * Removing first means a badge already attached is not added again. removeView does nothing
     * when the view is not a child, and addView would throw if the view already had a parent.
     */
    fun refreshNotificationBadge() {

        findViewById<RowLayout>(R.id.locationLayout).removeView(notificationBadgeView)
        findViewById<RowLayout>(R.id.locationLayout).addView(notificationBadgeView)

    }

    override fun onBackPressed() {
        // The boolean language flag and the location item, which may be null, go back to the
        // calling screen.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("update_language_result", languageUpdated)
            putExtra("update_location_result", locationResult)
        })
        finish()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is checked first. Only OK results reach the request-code branches, and
        // location results are handled only in the other branch.
        when(resultCode){
            Activity.RESULT_OK -> {
                when(requestCode){
                    REQUEST_LANGUAGE_CODE -> if (resultCode == Activity.RESULT_OK && data != null) {
                        val languageParcelable =
                            data.getParcelableExtra<LanguageParcelable>("selected_language")
                        if (languageParcelable != null) {
                            findViewById<RowLayout>(R.id.languageSelection).setSecondaryText(
                                languageParcelable.name
                            )
                            showProgressBar()
                            // ActivityReloadTask runs in doFinally, so the reload happens whether
                            // the language save succeeds or fails.
                            meViewModel.setLanguage(languageParcelable.code)
                                .doFinally(ActivityReloadTask(this))
                                .subscribe(LanguageChangeObserver(this, languageParcelable))
                        }
                    }

                    REQUEST_LOGOUT_CODE -> {
                        // The background scan is stopped here, and again in clearCacheAndLogout's
                        // onComplete.
                        AssetScanner.instance?.stopBackgroundScan()
                        clearCacheAndLogout()
                    }

                    REQUEST_START_FLOW_CODE -> startFlowController.navigateToLogin(this)
                }
            }

            // The location result is handled for any result code other than RESULT_OK
            else -> if (requestCode == REQUEST_LOCATION_CODE && data != null) {
                val locationResult =
                    data.getParcelableExtra<LocationItem>("location_result")

                if (locationResult != null) {
                    // State code and value are null when the picked item has no locationState.
                    val userSettings = UserSettings(
                        locationResult.name,
                        locationResult.itemId,
                        locationResult.locationState?.code,
                        locationResult.locationState?.value,
                        locationResult.type
                    )

                    // For example, a current locationId of 7 and a picked id of 7 returns here,
                    // with no save and no observer.
                    if (currentLocation != null && currentLocation!!.locationId == userSettings.locationId) {
                        return
                    }
                    // saveUserSettings may return null, and the safe call then skips the
                    // subscription.
                    meViewModel.saveUserSettings(userSettings)?.subscribe(
                        LocationChangeObserver(
                            this@MeActivity,
                            userSettings,
                            locationResult
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Used only as the badge's width and height.
         */
        private const val DEFAULT_VALUE = 12

        private const val REQUEST_LANGUAGE_CODE = 11
        private const val REQUEST_LOCATION_CODE = 1001
        private const val REQUEST_START_FLOW_CODE = 8882
        private const val REQUEST_LOGOUT_CODE = 8883
    }
}
