/*
 * Runs the app's first screen: it starts a Play in-app update check, injects its dependencies,
 * wires the language row, the start button and the environment button, and asks whether the user
 * stays logged in. The start button, an NFC intent, the move_to_login extra and openLoginScreen
 * all lead to observeStartState. That method checks terms acceptance and then opens home or the
 * legal screen, or logs out when no terms info exists. A language picked elsewhere returns through
 * onActivityResult under request code 11, is shown at once and then saved. Injection has to finish
 * before any listener or observer runs, because they read the lateinit injected fields.
 */
package com.gartevo.assetmanagement.start.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.appupdate.AppUpdateHolder
import app.appupdate.NoOpFailureListener
import app.appupdate.UpdateListener
import app.base.view.BaseActivity
import app.config.DeploymentType
import app.exception.ExceptionHandler
import h.b.c.a0.exceptions.TncInfoNotFoundException
import app.language.model.LanguageParcelable
import app.language.model.datamodel.LanguageModel
import app.legal.presenter.StartRepositoryContract
import app.overlay.ExecutorHelper
import app.overlay.ManagedConfigLoader
import app.overlay.WalkMeSdk
import com.am.ui.design.button.TextButton
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import navigator.NavigatorProvider
import start.di.StartModule
import start.view.EnvironmentClickListener
import start.view.EnvironmentLabelProvider
import start.view.LoginObserver
import start.view.LoginRedirectObserver
import start.view.StartActivityObserver
import start.view.StartFlowController

class StartActivity : BaseActivity() {
    @Inject
    internal lateinit var startCoordinator: StartFlowController

    @Inject
    internal lateinit var startViewModel: StartRepositoryContract

    @Inject
    lateinit var environmentViewHandler: EnvironmentLabelProvider

    override fun getPendingLanguage(): String {
        return "Start Screen"
    }

    override fun shouldCheckAuthentication(): Boolean {
        return false
    }

    /**
     * When the deployment type's text equals "playstore", ignoring case, the button is hidden and
     * no label is fetched. Otherwise it is shown with the label that environmentViewHandler builds
     * for this activity.
     */
    fun updateEnvironmentButton() {
        val deploymentType = DeploymentType.PLAYSTORE
        if (deploymentType.toString().equals("playstore", true)) {
            findViewById<TextButton>(R.id.btnEnvironment).visibility = View.GONE
            return
        }

        findViewById<TextButton>(R.id.btnEnvironment).visibility = View.VISIBLE
        findViewById<TextButton>(R.id.btnEnvironment).text = environmentViewHandler.getEnvironmentLabel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Play Core update-info task is started before super.onCreate. UpdateListener receives
        // the holder and this activity when the task succeeds, and failures go to
        // NoOpFailureListener.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateHolder = AppUpdateHolder(appUpdateManager)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(UpdateListener(appUpdateHolder, this))
        appUpdateInfoTask.addOnFailureListener(NoOpFailureListener.instance)
        // The component is built from the application's appComponent right after super.onCreate.
        // Every use of startCoordinator, startViewModel or environmentViewHandler below depends on
        // this injection, and reading them earlier throws for an uninitialized lateinit.
        super.onCreate(savedInstanceState)
        (applicationContext as LandaliaApplication).appComponent
                .createStartComponent(StartModule())
                .inject(this)

        setContentView(R.layout.activity_start)
        // Reopened by LoginRedirectObserver after a language change: the row shows the stored language.
        intent.getStringExtra("update_language_result")?.let { findViewById<TextView>(R.id.selectedLanguageLabel).text = it }

        findViewById<ConstraintLayout>(R.id.languageSelection).setOnClickListener {
            startCoordinator.start(requireNotNull(this) as Activity)
        }
        findViewById<TextButton>(R.id.startButton).setOnClickListener {
            observeStartState()
        }


        findViewById<TextButton>(R.id.btnEnvironment).setOnClickListener(EnvironmentClickListener(this))


        // This must follow the start button's setOnClickListener, because callOnClick only runs a
        // listener that is already attached. With the extra set, the start checks run immediately,
        // just as if the button had been tapped.
        this.intent.getBooleanExtra("move_to_login",false).let {
            if(it){
                findViewById<TextButton>(R.id.startButton).callOnClick()
            }
        }


        // Initialize the SDK
        val context = this.application
        val sdk = WalkMeSdk.instance

        val appId = "YOUR_APP_ID"
        val secretKey = "YOUR_SECRET_KEY"

        val configLoader = ManagedConfigLoader(context, appId, secretKey)
        ExecutorHelper.executeSerial(configLoader)

        updateEnvironmentButton()
        // StartActivityObserver receives this activity and the answer from the keep-me-logged-in
        // query.
        startViewModel.isKeepMeLoggedIn().subscribe(StartActivityObserver(this))
    }

    /**
     * The view with the given id in this screen's layout, or null (the synthetic view cache's
     * lookup, which StartClickListener calls).
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Login needs the back end, so it opens only while a connection is there (isOfflineMode is
     * true while online).
     */
    fun canOpenLogin(): Boolean = isOfflineMode

    /**
     * The login button's action: the start checks lead to home, to the legal screen or to login.
     */
    fun openLoginScreen() = observeStartState()

    /**
     * Without a connection the login page cannot load; the no-network message is shown instead.
     */
    fun handleLoginUnavailable() = ExceptionHandler(this).showNoNetworkError()

    /**
     * Any NFC intent delivered here reruns the start checks. The event code is not inspected.
     */
    override fun handleNfcIntent(event: Int, payload: Intent?){
        payload.let {
            observeStartState()
        }
    }

    /**
     * isTncAccepted decides the route. true opens home, false opens LegalActivity, and an error is
     * passed to handleError.
     */
    fun observeStartState() {
        startViewModel.isTncAccepted()
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is added to the activity's compositeDisposable so it is
                    // held together with the screen's other subscriptions.
                    compositeDisposable.add(d)
                }

                override fun onSuccess(result: Boolean) {
                    if (result) {
                        NavigatorProvider.homeNavigator.openHome(this@StartActivity, true, true)
                    } else {
                        // The start screen is finished after LegalActivity opens, so going back
                        // from the legal screen does not return here.
                        this@StartActivity.startActivity(Intent(this@StartActivity, LegalActivity::class.java))
                        this@StartActivity.finish()
                    }
                }

                override fun onError(error: Throwable) {
                    // A missing terms record also triggers a logout handled by LoginObserver.
                    // handleError still runs for this error, as it does for every other error.
                    if (error is TncInfoNotFoundException) {
                        startViewModel.logout().subscribe(
                            LoginObserver(this@StartActivity)
                        )
                    }
                    handleError(error)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 11 is handled. A null intent or a missing
        // selected_language parcel leaves the label and the stored language unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<LanguageParcelable>("selected_language")?.let { itData ->
                findViewById<TextView>(R.id.selectedLanguageLabel).text = itData.name
                // The label already shows the new name before the save completes.
                // LoginRedirectObserver receives the chosen parcel once setLanguage finishes.
                startViewModel.setLanguage(
                    LanguageModel(
                        name = itData.name,
                        code = itData.code
                    )
                ).subscribe(LoginRedirectObserver(this, itData))
            }
        }
    }
}
