/*
 * Holds the context and launch type from which LoginScreenComponent builds the login screen's
 * dependencies. The companion fetches a flag array from the JaCoCo offline agent on the first call
 * to getProbeFlags and keeps it in probeData for later calls.
 */
package app.login.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import login.flowcontroller.LaunchType as LoginLaunchType

class LoginPresentationModule(
    val context: Context,
    val loginLaunchType: LoginLaunchType
) {
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated components inline.
         */
        @JvmStatic
        fun getProbeFlags(): BooleanArray {
            return probeData ?: Offline.getProbes("com/am/feature/login/di/LoginPresentationModule".hashCode().toLong(),
                "com/am/feature/login/di/LoginPresentationModule", 13).also { probeData = it }
        }
    }
}
