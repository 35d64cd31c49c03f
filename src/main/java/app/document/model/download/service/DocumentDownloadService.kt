package app.document.model.download.service

import android.app.DownloadManager
import app.document.endpoints.DocumentApiEndpoints
import app.user.domain.UserApi

/**
 * Holds what document downloads need: the document service's end points, the system
 * DownloadManager and the signed-in user. DaggerDocumentDownloadComponent builds it
 * (endpoints, download manager, user, in that order); nothing calls into it yet.
 */
class DocumentDownloadService(
    val documentApiEndpoints: DocumentApiEndpoints,
    val downloadManager: DownloadManager,
    val userApi: UserApi
)
