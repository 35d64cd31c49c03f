/*
 * Reacts to a download update: shows a white-text snackbar on the parent layout when the download
 * completed or failed. It then asks the detail helper to refresh the view the download belongs to.
 */
package app.quantityitem.detail.observers

import android.graphics.Color
import android.widget.RelativeLayout
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import com.landalia.mobile.ontrack3.R
import app.download.DownloadStatus
import io.reactivex.functions.Consumer
import h.b.a.q.c.c.viewmodel.datamodel.DownloadFileItem

class DownloadResultConsumer(private val activity: ZalraVelActivity): Consumer<Any> {
    override fun accept(o: Any?) {
        // The cast throws if the stream emits anything other than a DownloadFileItem.
        val downloadFileItem = o as DownloadFileItem
        if (downloadFileItem.downloadStatus == DownloadStatus.COMPLETED) {
            activity.snackBarView.showWithDuration(activity.findViewById<RelativeLayout>(R.id.parentRl),
                activity.getString(R.string.download_successful), Color.WHITE)
        } else if (downloadFileItem.downloadStatus == DownloadStatus.FAILED) {
            activity.snackBarView.showWithDuration(activity.findViewById<RelativeLayout>(R.id.parentRl),
                activity.getString(R.string.download_failed), Color.WHITE)
        }
        // This runs for every status, so in-progress updates also notify the helper even though
        // they show no snackbar. It is skipped when there is no helper or no view id.
        activity.detailHelper?.let {
            if (downloadFileItem.viewId != null) {
                it.onTextChanged(downloadFileItem.viewId ?: "")
            }
        }
    }
}
