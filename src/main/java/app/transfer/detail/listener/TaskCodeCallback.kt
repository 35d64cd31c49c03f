/*
 * Stores a returned task code in the confirmation activity's data model and publishes the form's
 * new validity.
 */
package app.transfer.detail.listener

import app.ui.textarea.ResultCallback
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity

class TaskCodeCallback(
    private val activity: TransferConfirmationActivity
) : ResultCallback {
    override fun onResult(result: String?, fromNavTriggered: Boolean) {
        // A null result changes neither the task code nor validity, and fromNavTriggered is not
        // read.
        result?.let {
            activity.dataModel = activity.dataModel.copy(taskCode = it)
            activity.validitySubject.onNext(activity.isFormValid())
        }
    }
}
