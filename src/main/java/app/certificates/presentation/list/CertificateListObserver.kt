/*
 * Receives the loaded certificate items on the main thread and updates the views of
 * MyCertificateActivity. A non-empty list sets the count title and appends the items to the
 * adapter. An empty list hides the certificate layout and shows the empty view instead. Success
 * and error both dismiss the progress bar, and errors go to the activity's handler first.
 */
package app.certificates.presentation.list

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.worker.certificate.WorkerCertificateParcelableItem
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.certificates.presentation.view.MyCertificateActivity

class CertificateListObserver(private val activity: MyCertificateActivity) : io.reactivex.observers.DisposableSingleObserver<List<WorkerCertificateParcelableItem>>() {
    override fun onSuccess(workerCertificateParcelableItemList: List<WorkerCertificateParcelableItem>) {
        if (workerCertificateParcelableItemList.isNotEmpty()) {
            val titleView = activity.findViewById<AppCompatTextView>(R.id.titleTextView)
            titleView.text = activity.getString(R.string.certificates_count, workerCertificateParcelableItemList.size)

            // The items are added to whatever the adapter already holds, and then the whole list
            // is redrawn.
            activity.certificateAdapter.certificateList.addAll(workerCertificateParcelableItemList)
            activity.certificateAdapter.notifyDataSetChanged()
        } else {
            val certificateLayout = activity.findViewById<ConstraintLayout>(R.id.certificateLayout)
            certificateLayout.visibility = View.GONE
            val emptyCertificateView = activity.findViewById<LinearLayoutCompat>(R.id.emptyCertificateView)
            emptyCertificateView.visibility = View.VISIBLE
        }
        activity.dismissProgressBar()
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
        activity.dismissProgressBar()
    }
}
