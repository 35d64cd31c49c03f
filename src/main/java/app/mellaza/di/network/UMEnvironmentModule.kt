/*
 * Module that holds an Android Context as a public Java field. Its companion object caches a
 * boolean probe array.
 */
package app.mellaza.di.network

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class UMEnvironmentModule (@JvmField val context : Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached array if one is set. Otherwise it fetches the array from
            // Offline.getProbes, using the hash of the class path as the key, and stores it for
            // later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/mellaza/di/network/UMEnvironmentModule".hashCode().toLong(),
                "com/am/shared/mellaza/di/network/UMEnvironmentModule", 5).also { `$jacocoData` = it }
        }
    }
}
