/*
 * Hands the selection activity's current item list back to its caller as a parcelable list result,
 * then closes the activity.
 */
package app.transfer.detail.listener

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferWorkerSelectionActivity
import java.util.ArrayList

/**
 * Assign worker button click listener.
 *
 */
class AssignWorkerClickListener(private val activity: TransferWorkerSelectionActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra(TransferWorkerSelectionActivity.resultKey,
                activity.items as ArrayList<out Parcelable>)
        // The result is set before finish so the caller receives RESULT_OK together with the list.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
