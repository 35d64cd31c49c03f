/*
 * Takes the worker list result, loads certificates for the first worker, and passes them to
 * CertificateListObserver on the main thread. Errors go to the activity's handler and hide the
 * progress bar.
 */
package app.certificates.presentation.list

import app.navigator.worker.WorkerParcelableItem
import com.gartevo.assetmanagement.certificates.presentation.view.MyCertificateActivity

class CertificateWorkersObserver(private val activity: MyCertificateActivity) : io.reactivex.observers.DisposableSingleObserver<List<WorkerParcelableItem>>() {

    override fun onSuccess(workers: List<WorkerParcelableItem>) {
        // Requires a non-empty list, since index 0 is read directly.
        val workerId = workers[0].id
        activity.certificateViewModel.loadCertificates(workerId = workerId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CertificateListObserver(activity))
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
        activity.dismissProgressBar()
    }
}
