/*
 * enqueue first fetches the user's token, then builds a DownloadManager request and records the
 * returned download id against the attachment id. The receiver registered at construction matches
 * each completed download id back to its attachment and publishes a status. Statuses go through a
 * PublishSubject, so only the subscribers present at emission receive them.
 */
package document.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.download.DownloadStatus
import document.download.datamodel.AttachmentDetails
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Downloads attachments with the system DownloadManager from documentUrl + attachment id, signed
 * with the user's token, into the public Downloads folder. A receiver for finished downloads
 * turns each one into a status for its attachment.
 */
class DownloadManagerDocumentDownloader(
    context: Context,
    private val documentUrl: String,
    private val userProvider: UserProviderApi
) : DocumentDownloader {

    private val appContext = context.applicationContext
    private val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Not replayed, so observeStatuses must be subscribed before enqueue for a status not to be
     * missed.
     */
    private val statuses = PublishSubject.create<DocumentDownloadStatus>()
    /**
     * Filled in enqueue and emptied by the receiver; downloads started elsewhere are not in it, so
     * their broadcasts are ignored.
     */
    private val attachmentIdByDownloadId = HashMap<Long, String>()

    private val completeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // remove makes each download report once; a repeated broadcast for the same id finds
            // nothing and returns.
            val attachmentId = attachmentIdByDownloadId.remove(downloadId) ?: return
            statuses.onNext(DocumentDownloadStatus(attachmentId, statusOf(downloadId)))
        }
    }

    init {
        // Registered on the application context, so it outlives any Activity that created this
        // downloader.
        appContext.registerReceiver(completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun observeStatuses(): Observable<DocumentDownloadStatus> = statuses

    override fun enqueue(attachmentDetails: AttachmentDetails, downloadText: String) {
        // A null file name falls back to the attachment id, and a null or blank display name falls
        // back to that name; the saved file keeps only the part after the last '/', e.g.
        // "docs/a.pdf" saves as "a.pdf".
        val fileName = attachmentDetails.fileName ?: attachmentDetails.attachmentId
        val title = attachmentDetails.displayName?.takeIf { it.isNotBlank() } ?: fileName
        // The request is built only after the token arrives; a token error publishes FAILED and
        // enqueues nothing.
        userProvider.token.subscribe({ token ->
            val request = DownloadManager.Request(Uri.parse(documentUrl + attachmentDetails.attachmentId))
                .addRequestHeader("Authorization", "Bearer $token")
                .setTitle(title)
                .setDescription("$downloadText $title")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.substringAfterLast('/'))
            attachmentIdByDownloadId[downloadManager.enqueue(request)] = attachmentDetails.attachmentId
        }, {
            statuses.onNext(DocumentDownloadStatus(attachmentDetails.attachmentId, DownloadStatus.FAILED))
        })
    }

    private fun statusOf(downloadId: Long): DownloadStatus {
        // A null query result, an empty cursor or any status other than STATUS_SUCCESSFUL gives
        // FAILED; use closes the cursor.
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) return DownloadStatus.COMPLETED
            }
        }
        return DownloadStatus.FAILED
    }
}
