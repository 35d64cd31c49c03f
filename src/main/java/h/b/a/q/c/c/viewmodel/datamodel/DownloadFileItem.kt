/*
 * Pairs a download status with the view id it belongs to, if known.
 */
package h.b.a.q.c.c.viewmodel.datamodel

import app.download.DownloadStatus

data class DownloadFileItem(
    val downloadStatus: DownloadStatus,
    val viewId: String?
)
