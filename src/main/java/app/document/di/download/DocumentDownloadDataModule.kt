package app.document.di.download

import android.app.DownloadManager
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class DocumentDownloadDataModule (
    @JvmField val context: Context
){

    @Provides
    fun providesDownloadManager(): DownloadManager {
        // Unscoped, so each injection looks the service up again. The cast throws if the lookup
        // returns null.
        return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
