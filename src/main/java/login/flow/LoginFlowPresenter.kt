/*
 * Decides when to launch the login screens for one activity and turns failed login results into
 * user messages. Construction injects the connectivity, auth, flow-controller and callback
 * dependencies through a Dagger component built with the activity. checkLoginState launches
 * re-login only when the device is connected and the user is authenticated, and the start methods
 * hand the activity to the flow controller. onActivityResult passes successful results to the
 * activity's NFC handler and maps a cancelled result's error code to a message shown through the
 * activity's snack-bar view.
 */
package login.flow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.base.di.component.DaggerBaseFeatureComponent
import app.base.di.component.BaseFeatureModelModule
import app.base.view.BaseActivity
import app.base.view.BaseScreen
import app.exception.ExceptionCallbacks
import app.user.domain.UserAuthRepository
import javax.inject.Inject
import login.flowcontroller.LoginFlowController
import network.connectivity.ConnectivityProvider

/**
 * Checks the user authentication state and starts the login screens.
 */
class LoginFlowPresenter constructor(private val activity: BaseActivity) : LoginFlowView {

    @Inject
    lateinit var networkConnectivityProvider: ConnectivityProvider
    @Inject
    lateinit var userAuthInteractor: UserAuthRepository
    @Inject
    lateinit var loginFlowController: LoginFlowController
    @Inject
    lateinit var loginFlowRouter: ExceptionCallbacks

    /**
     * Runs during construction so the lateinit fields are filled before checkLoginState or any
     * start method reads them; reading one before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        DaggerBaseFeatureComponent.builder()
                .featureModule(BaseFeatureModelModule(activity))
                .build()
                .inject(this)
    }

    override fun checkLoginState() {
        // check if network is available
        if (!networkConnectivityProvider.isConnected()) {
            return
        }

        // check whether the user is authenticated
        if (!userAuthInteractor.isAuthenticated()) {
            return
        }

        // Reached only when both checks pass, so an offline or unauthenticated user gets no screen
        // from this method.
        startReLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> activity.handleNfcIntent(requestCode, data)

            Activity.RESULT_CANCELED -> {
                // A cancelled result with null data shows nothing, and result codes other than OK
                // and CANCELED are ignored entirely.
                data?.let {
                    // A missing extra yields 0, which falls to the else branch and shows
                    // login_error_0001.
                    val errorCode = it.getIntExtra("ERROR_CODE", 0)
                    val errorMessage: String
                    val exceptionHandler = activity.snackBarView

                    // map the login error code to a message
                    errorMessage = when (errorCode) {
                        401 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_401)

                        // Several codes share a message: 4025 shows the 4033 text, and 4054 or
                        // 4061 show the 401 text.
                        4025 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_4033)

                        4024 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_4024)

                        4033 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_4033)

                        4054,
                        4061 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_401)

                        4026 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_4026)

                        4101 -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_4101)

                        2 -> activity.getString(com.landalia.mobile.ontrack3.R.string.msg_error_no_network)

                        else -> activity.getString(com.landalia.mobile.ontrack3.R.string.login_error_0001)
                    }

                    exceptionHandler.showIfNotEmpty(activity.findViewById<View>(android.R.id.content) as ViewGroup, errorMessage)

                    // Only these two codes rebind the activity; the cast throws ClassCastException
                    // if the application context is not a BaseScreen.
                    if (errorCode == 4025 || errorCode == 4033) {
                        (activity.applicationContext as BaseScreen).bindActivity(activity)
                    }
                }
            } // User cancelled
        }
    }


    override fun startLogin() {
        loginFlowController.launchLogin(activity)
    }

    override fun startReLogin() {
        loginFlowController.launchReLogin(activity)
    }

    override fun startChangePassword(requestCode: Int) {
        loginFlowController.launchChangePassword(activity, requestCode)
    }
}
