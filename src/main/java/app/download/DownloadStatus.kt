package app.download

/**
 * How a document download ended, as DownloadTask reports it (FAILED until the download manager
 * says otherwise).
 */
enum class DownloadStatus {
    COMPLETED,
    FAILED
}
