package app.document.model.download.datamodel

import android.content.Context

/**
 * One finished-download broadcast: the DownloadManager id and the receiving context.
 */
data class BroadCastData(val downloadId: Long, val context: Context)
