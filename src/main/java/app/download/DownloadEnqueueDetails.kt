/*
 * Records which attachment was queued for download, its display name and its enqueue time.
 */
package app.download

class DownloadEnqueueDetails(
    val attachmentId: Int,
    val attachmentDisplayName: String,
    val enqueueTimeMillis: Long
)
