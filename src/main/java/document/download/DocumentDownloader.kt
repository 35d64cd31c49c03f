package document.download

import app.download.DownloadStatus
import document.download.datamodel.AttachmentDetails
import io.reactivex.Observable

/**
 * Downloads attachments (documents) to the device and reports how each download ended.
 */
interface DocumentDownloader {

    /**
     * One status per finished download, with the id of the attachment it was for.
     */
    fun observeStatuses(): Observable<DocumentDownloadStatus>

    /**
     * Starts downloading the attachment; downloadText is the notification's description.
     */
    fun enqueue(attachmentDetails: AttachmentDetails, downloadText: String)
}

data class DocumentDownloadStatus(val attachmentId: String, val downloadStatus: DownloadStatus)
