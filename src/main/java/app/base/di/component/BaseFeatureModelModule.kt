/*
 * Holds one BaseActivity and builds four services from it on request: a connectivity provider, a
 * user auth repository, a login flow controller and an exception handler. Each is returned as its
 * interface or base type, so callers never depend on the concrete class. All of them except the
 * login flow controller are built around the stored activity.
 */
package app.base.di.component

import app.base.view.BaseActivity
import app.exception.ExceptionCallbacks
import app.exception.ExceptionHandler
import app.user.domain.UserAuthInteractor
import app.user.domain.UserAuthRepository
import login.flowcontroller.LoginFlowController
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkConnectivityProvider
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class BaseFeatureModelModule(activity: BaseActivity) {
  @JvmField val activity: BaseActivity

  init {
    val probes = getProbes()
    probes[5] = true
    this.activity = activity
    probes[6] = true
  }

  /**
   * Each call gives a new object; the component decides what it keeps.
   */
  fun provideConnectivityProvider(): ConnectivityProvider = NetworkConnectivityProvider(activity)

  fun provideUserAuthRepository(): UserAuthRepository = UserAuthInteractor(activity)

  /**
   * Unlike the other three, this takes nothing from the activity.
   */
  fun provideLoginFlowController(): LoginFlowController = LoginFlowController()

  fun provideExceptionHandler(): ExceptionCallbacks = ExceptionHandler(activity)

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      return probeArray ?: Offline.getProbes(-3377150433630694416L, "com/am/feature/di/BaseFeatureModelModule", 7)
          .also { probeArray = it }
    }
  }
}
