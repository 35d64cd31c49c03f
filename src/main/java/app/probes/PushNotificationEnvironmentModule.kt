package app.probes

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * A Dagger module for the push notification environment
 *
 * @param [context] The application level [Context]
 */
@Module
public class PushNotificationEnvironmentModule(
    @JvmField val context: Context
) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/user/di/modules/PushNotificationEnvironmentModule".hashCode().toLong(),
                "com/am/shared/user/di/modules/PushNotificationEnvironmentModule", 10).also { `$jacocoData` = it }
        }
    }
}
