/*
 * Opens the worker selection screen for a result, passing the page title as an intent extra.
 */
package app.worker.view.navigator

import android.content.Intent
import app.navigator.worker.WorkerNavigatorContract
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import androidx.fragment.app.FragmentActivity

// setResult is taken from the contract's default implementation.
class WorkerNavigator : WorkerNavigatorContract {

    override fun navigateToWorker(activity: FragmentActivity, requestCode: Int, pageTitle: String) {
        val intent = Intent(activity, WorkerSelectionActivity::class.java)
        intent.putExtra("key_worker_page_title", pageTitle)
        // The caller's requestCode comes back with the result, so it identifies this request in
        // onActivityResult.
        activity.startActivityForResult(intent, requestCode)
    }
}
