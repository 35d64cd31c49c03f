/*
 * Shows or hides an offline banner on an activity as connectivity changes, and sends errors either
 * to that banner or to an exception handler. The constructor builds a Dagger component from the
 * activity to get a connectivity provider and an exception handler, and every other method relies
 * on both being set there. subscribeNetworkChange registers one wrapper listener, which updates
 * the banner before it passes each state on to the caller's listener. Banner changes are posted to
 * the UI thread, so callers may run on any thread.
 */
package app.offline

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.view.BaseActivity
import app.base.di.component.BaseFeatureModelModule
import app.base.di.component.DaggerBaseFeatureComponent
import app.exception.ExceptionCallbacks
import app.extensions.isNetworkException
import com.landalia.mobile.ontrack3.R
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkStateListener

class OfflineSupportHandler(var activity: BaseActivity) :
    OfflineSupport {
        private lateinit var exceptionHandler: ExceptionCallbacks
        private lateinit var networkConnectivityProvider: ConnectivityProvider

        init {
            DaggerBaseFeatureComponent.builder().featureModule(
                BaseFeatureModelModule(
                    activity
                )
            ).build()
                .apply {
                    networkConnectivityProvider = getConnectivityProvider()
                    exceptionHandler =
                            getExceptionHandlerHandler()
                }
        }

        override fun startMonitoring() {
            networkConnectivityProvider.unregister()
        }

        override fun subscribeNetworkChange(listener: NetworkStateListener?) {

            // Shows the banner right away when the device is already offline, rather than waiting
            // for the first state callback.
            if (!isOnline()) {
                showOfflineBanner()
            }
            networkConnectivityProvider.register(
                object :
                    NetworkStateListener {
                    override fun onNetworkStateChanged(isConnected: Boolean) {
                        when (isConnected) {
                            true -> {
                                hideOfflineBanner()
                            }
                            else -> showOfflineBanner()
                        }
                        listener?.onNetworkStateChanged(isConnected)
                    }
                }
            )
        }

        override fun handleError(throwable: Throwable) {
            // A network-type error shows the banner, and any other error raised while offline is
            // dropped, so dialogs only appear for failures that happen while online.
            when {
                throwable.isNetworkException() -> showOfflineBanner()
                !isOnline() -> {
                    /* no op */
                }
                else -> {
                    exceptionHandler.handleException(throwable)
                }
            }
        }

        override fun isOnline() = networkConnectivityProvider.isConnected()

        fun showOfflineBanner(message: Int = R.string.msg_offline_banner) {
            activity.runOnUiThread {
                activity.findViewById<AppCompatTextView>(
                    R.id.offline_banner
                )?.apply {
                    setText(message)
                    visibility = View.VISIBLE
                }
            }
        }

        private fun hideOfflineBanner() {
            activity.runOnUiThread(HideOfflineBannerTask(this))
        }
    }
