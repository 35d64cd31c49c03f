package app.document.di.download

import app.document.model.download.datamodel.BroadCastData
import io.reactivex.subjects.PublishSubject

object DownloadHandler {
    /**
     * Never cleared once set, so later getSubject() calls share one instance.
     */
    private var subject: PublishSubject<BroadCastData>? = null

    // Lazily creates the shared subject on first access
    fun getSubject(): PublishSubject<BroadCastData> {
        if (subject == null) subject = PublishSubject.create()
        return subject!!
    }
}
