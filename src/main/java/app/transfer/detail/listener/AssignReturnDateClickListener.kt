/*
 * Sends the activity's transfer items back to the caller under the multiple-dates key as an OK
 * result, then closes the activity.
 */
package app.transfer.detail.listener

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.SelectReturnDateActivity

class AssignReturnDateClickListener(private val activity: SelectReturnDateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            SelectReturnDateActivity.MULTIPLE_DATES_RESULT_KEY,
            activity.transferItems as java.util.ArrayList<out Parcelable>
        )
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
