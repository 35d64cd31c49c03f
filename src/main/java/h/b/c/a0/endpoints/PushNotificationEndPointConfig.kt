/*
 * Holds the context, the environment settings, the properties file name and the property keys for
 * registering and unregistering push notifications, with an empty string as the default value. The
 * companion caches a JaCoCo probe array.
 */
package h.b.c.a0.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

open class PushNotificationEndPointConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {

    @JvmField val fileName = "push_notification_endpoints.properties"

    @JvmField val registerEndpoint = "registerEndpoint"
    @JvmField val unregisterEndpoint = "unregisterEndpoint"

    @JvmField val emptyValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // On the first call, fetches 17 probes keyed by the class name's hash, then returns
            // the stored array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/user/endpoints/PushNotificationEndPointConfig".hashCode().toLong(),
                "com/am/shared/user/endpoints/PushNotificationEndPointConfig", 17).also { `$jacocoData` = it }
        }
    }
}
