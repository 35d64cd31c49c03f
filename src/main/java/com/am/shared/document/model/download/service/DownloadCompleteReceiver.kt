/*
 * Reacts to the broadcast sent when a DownloadManager download finishes. It looks up that
 * download's row by the id carried in the intent. If the status is successful, it shows a
 * notification naming the item's title under a random id below notificationIdBound. In every case
 * it then publishes the id and context on DownloadHandler's subject, so subscribers learn of each
 * completion broadcast.
 */
package com.am.shared.document.model.download.service

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.document.di.download.DownloadHandler
import app.document.model.download.datamodel.BroadCastData
import app.notification.NotificationCustomView
import com.landalia.mobile.ontrack3.R
import java.security.SecureRandom

class DownloadCompleteReceiver : BroadcastReceiver() {
    private val notificationFormat = "%s %s"
    private val notificationIdBound = 1000

    override fun onReceive(context: Context, intent: Intent) {
        val itemQuery = DownloadManager.Query().apply {
            setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        }

        // Extract the downloadId from the intent and filter it to query the download manager
        val query = DownloadManager.Query()
        val dm = (context.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager
        query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))

        // Check if the download query was successful then show a notification
        val cursor = dm.query(query)
        // An empty cursor, meaning no row for this id, skips the notification, but the cursor is
        // still closed and the subject is still notified.
        if (cursor.moveToFirst()) {
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                val itemName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                val id = SecureRandom().nextInt(notificationIdBound)
                val title = context.getString(R.string.download_successful)
                // With the format "%s %s", a title of report.pdf becomes "report.pdf" followed by
                // the localized downloaded text.
                val content = String.format(notificationFormat, itemName, context.getString(R.string.downloaded))

                NotificationCustomView(
                    context,
                    id,
                    title,
                    content
                ).showNotification(
                    context.getString(R.string.notification_bundle_group),
                    context.getString(R.string.downloading)
                )
            }
        }
        cursor.close()

        // This runs after the status check, so failed downloads are forwarded as well.
        DownloadHandler.getSubject().onNext(BroadCastData(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L), context))
    }
}
