/*
 * Dagger module that turns its Context into the system DownloadManager, which
 * DownloadManagerProvider requests on each get. Its companion caches an eleven-flag probe array,
 * fetched on first use and reused afterwards.
 */
package app.document.di.download

import android.app.DownloadManager
import android.content.Context
import dagger.Module
import dagger.Provides
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class DocumentDownloadDataModule (
    @JvmField val context: Context
){

    @Provides
    fun providesDownloadManager(): DownloadManager {
        // Each call looks the service up again; the non-null cast throws if the lookup returns
        // null.
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the hand-kept factories inline.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/document/di/download/DocumentDownloadDataModule".hashCode().toLong(),
                "com/am/shared/document/di/download/DocumentDownloadDataModule", 11).also { `$jacocoData` = it }
        }
    }
}
