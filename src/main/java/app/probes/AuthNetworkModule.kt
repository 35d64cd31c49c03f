package app.probes

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Dagger module for the auth network dependencies
 * @param [context] The application level [Context]
 */
@Module
public class AuthNetworkModule(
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
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/user/di/modules/AuthNetworkModule".hashCode().toLong(),
                "com/am/shared/user/di/modules/AuthNetworkModule", 4).also { `$jacocoData` = it }
        }
    }
}
