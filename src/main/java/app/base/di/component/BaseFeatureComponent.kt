package app.base.di.component

import app.exception.ExceptionCallbacks
import login.flow.LoginFlowPresenter
import network.connectivity.ConnectivityProvider

/**
 * The per-screen component that every BaseActivity builds for its helpers: the login flow
 * presenter is injected, and offline support takes its connectivity provider and exception
 * handler.
 */
interface BaseFeatureComponent {
    fun inject(presenter: LoginFlowPresenter)

    fun getConnectivityProvider(): ConnectivityProvider

    fun getExceptionHandlerHandler(): ExceptionCallbacks
}
