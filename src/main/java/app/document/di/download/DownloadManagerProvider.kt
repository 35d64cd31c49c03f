/*
 * Adapts DocumentDownloadDataModule to javax.inject.Provider so a DownloadManager can be requested
 * on demand. Each get delegates straight to the module's provider method with no caching here. The
 * companion lazily stores a five-flag probe array keyed by a factory-style class path.
 */
package app.document.di.download

import android.app.DownloadManager
import javax.inject.Provider
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class DownloadManagerProvider(private val module: DocumentDownloadDataModule): Provider<DownloadManager> {
    override fun get(): DownloadManager {
        return module.providesDownloadManager()
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of this factory, which DaggerDocumentDownloadComponent marks.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesDownloadManagerFactory".hashCode().toLong(),
                "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesDownloadManagerFactory", 5).also { `$jacocoData` = it }
        }
    }
}
