package app.document.di.download

import app.document.model.download.datamodel.BroadCastData
import z.b.i0.b

object DownloadHandler {
    /**
     * Never cleared once set, so later getSubject() calls share one instance.
     */
    private var subject: b<BroadCastData>? = null

    // Lazily creates the shared subject on first access
    fun getSubject(): b<BroadCastData> {
        if (subject == null) subject = b()
        return subject!!
    }
}
