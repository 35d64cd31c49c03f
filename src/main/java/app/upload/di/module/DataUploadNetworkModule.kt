/*
 * Holds the Context that the upload component reads, and lazily provides the module's shared
 * coverage probe array.
 */
package app.upload.di.module

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class DataUploadNetworkModule(@JvmField val context: Context) {
    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Length 11 covers indexes 0 to 10, including index 10 set by the upload component.
            return `$jacocoData` ?: Offline.getProbes("com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule".hashCode().toLong(),
                "com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule", 11).also { `$jacocoData` = it }
        }
    }
}
