/*
 * Maps the checked worker-type radio button to the activity's workerMode, either SINGLE or
 * MULTIPLE, then asks the activity to refresh its worker state.
 */
package app.transfer.detail.listener

import android.widget.RadioButton
import android.widget.RadioGroup
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.landalia.mobile.ontrack3.R

class WorkerTypeCheckListener(val activity: TransferDetailActivity ) : RadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            // The branch values are the ids of buttons looked up on each change, and checkedId is
            // compared against them.
            activity.findViewById<RadioButton>(R.id.singleWorkerRadioButton).id->{
                activity.workerMode = TransferDetailActivity.WorkerMode.SINGLE
            }
            activity.findViewById<RadioButton>(R.id.multipleWorkersRadioButton).id->{
                activity.workerMode = TransferDetailActivity.WorkerMode.MULTIPLE
            }
        }
        // Runs for any checkedId. An unmatched id leaves workerMode unchanged but still triggers a
        // refresh.
        activity.refreshWorkerState()
    }
}
