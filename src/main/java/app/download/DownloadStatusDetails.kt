/*
 * Bundles a download status and message with the enqueue details of that download.
 */
package app.download

import app.download.DownloadStatus

class DownloadStatusDetails(val downloadStatus: DownloadStatus,
                            val downloadMessage: String,
                            val enqueueDetails: DownloadEnqueueDetails)
