/*
 * On click, opens the return-date screen for the detail activity's transfer items and waits for
 * its result under the activity's request code. If the activity is not yet in multiple-date mode,
 * it first prepares multiple dates from the current item list.
 */
package app.transfer.detail.listener

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.SelectReturnDateActivity
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import java.util.ArrayList

class MultipleReturnDateClickListener constructor(private val activity: TransferDetailActivity)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // setMultipleDates is called only while multipleDates is false.
        if (!activity.multipleDates) {
            activity.setMultipleDates(activity.getTransferItemList())
        }
        // The list is read again after the call above, so it reflects anything setMultipleDates
        // changed.
        val transferItemList = activity.getTransferItemList()
        val timeZone = activity.timeZone
        val dateSelection = Intent(activity, SelectReturnDateActivity::class.java)
        dateSelection.putParcelableArrayListExtra(SelectReturnDateActivity.MULTIPLE_DATES_KEY,
                transferItemList as ArrayList<out Parcelable>)
        // The timezone extra is added only when the activity has one.
        if (timeZone != null) {
            dateSelection.putExtra(SelectReturnDateActivity.TENANT_TIMEZONE_KEY, timeZone)
        }
        activity.startActivityForResult(
                dateSelection, activity.requestCode)
    }
}
