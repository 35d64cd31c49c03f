package app.probes

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * A Dagger module for the auth environment
 *
 * @param [context] The application level [Context]
 */
@Module
public class AuthEnvironmentModule(
    @JvmField val context: Context
) {

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/user/di/modules/AuthEnvironmentModule".hashCode().toLong(),
                "com/am/shared/user/di/modules/AuthEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
