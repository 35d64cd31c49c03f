package app.probes

import android.content.Context
import dagger.Module
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Dagger module for the user feature
 * @param [context] The application level context
 */
@Module
public class UserModule(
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
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/user/di/modules/UserModule".hashCode().toLong(),
                "com/am/shared/user/di/modules/UserModule", 20).also { `$jacocoData` = it }
        }
    }
}
