/*
 * Holds the Android context, environment settings and properties as public JVM fields, and lazily
 * sets up JaCoCo coverage probes for the class.
 */
package app.hol.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.util.Properties
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class HOLEndpointConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings, @JvmField val properties: Properties) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached probe flags, or fetches 15 from the JaCoCo offline agent, keyed
            // by the class name's hash, and caches them.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/hol/endpoints/HOLEndpointConfig".hashCode().toLong(),
                "com/am/feature/hol/endpoints/HOLEndpointConfig", 15).also { `$jacocoData` = it }
        }
    }
}
