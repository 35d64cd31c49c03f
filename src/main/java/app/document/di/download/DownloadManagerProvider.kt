package app.document.di.download

import android.app.DownloadManager
import javax.inject.Provider

/**
 * Nothing is cached here; each get() calls the module again.
 */
class DownloadManagerProvider(private val module: DocumentDownloadDataModule): Provider<DownloadManager> {
    override fun get(): DownloadManager {
        return module.providesDownloadManager()
    }
}
