/*
 * Handles the confirm tap. It logs an analytics event built from the activity's items, shows a
 * progress bar and sends each item's id and asset type to the view model's confirmDelivery. On
 * success the returned stream closes the activity with RESULT_OK. On error it dismisses the
 * progress bar and picks what to show from the error's type.
 */
package app.base.di.module

import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity
import android.app.Activity
import android.view.View
import app.exceptions.ApiException
import app.extensions.isAppInternalException
import app.extensions.timeAgo
import app.extensions.utcToLocalDate
import app.delivery.exception.ConfirmDeliveryException
import app.confirmdelivery.datamodel2.ConfirmDeliveryListModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Date

/**
 * Listens on clicks on the confirm button.
 **/
class ConfirmButtonClickListener constructor(private val activity: ConfirmDeliveryActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The first item is read unconditionally, so the list must not be empty; that also keeps
        // the percentage division below away from zero.
        val date = activity.selectedItems[0].transferDate
        val transferDate: Date? = date.utcToLocalDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

        // An unparsable date gives 0L, and that value is still passed to timeAgo.
        val duration = if (transferDate != null) {
            transferDate.time
        } else {
            0L
        }
        val selectedItems = activity.selectedItems.filter { it.isSelected }
        val scannedCount = selectedItems.size
        val userRole = activity.pendingMessage
        val var10000 = scannedCount.toString()
        // Integer percentage of selected items over all items: 3 of 4 gives "75" and 1 of 3 gives
        // "33".
        val var10001 = (scannedCount * 100 / activity.selectedItems.size).toString()
        activity.trackEvent("confirm_delivery_submit", Pair("user_role", userRole), Pair("time_in_transit", duration.timeAgo(activity)), Pair("status", activity.pendingStatus), Pair("count", var10000), Pair("found_percentage", var10001))
        activity.showProgressBar()
        val viewModel = activity.viewModel
        val transferId = activity.transferId
        val assets = ArrayList<ConfirmDeliveryListModel>()
        // Every item is posted, not only those whose isSelected flag is set.
        for (item in activity.selectedItems) {
            assets.add(ConfirmDeliveryListModel(item.entityId, item.transferAssetType))
        }
        val b = viewModel.confirmDelivery(transferId, ConfirmDeliveryModel(assets))

        b.subscribe(Action {
            activity.dismissProgressBar()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }, Consumer<Throwable> { error ->
            activity.dismissProgressBar()
            if (error is ConfirmDeliveryException) {
                // Only the first key of errorMessages decides the message; a key equal to
                // pickerCode shows the worker-id string resource instead of the server text.
                val errorCode = error.errorMessages.keys.first()
                if (errorCode == activity.pickerCode) {
                    ConfirmDeliveryActivity.showSnackbar(activity, activity.getString(R.string.confirm_delivery_submit_invalid_worker_id_error))
                } else {
                    ConfirmDeliveryActivity.showSnackbar(activity, error.errorMessages[errorCode])
                }
            } else if (error.isAppInternalException()) {
                activity.handleError(error)
            } else if (error !is ApiException) {
                // other errors are ignored
            } else {
                ConfirmDeliveryActivity.showSnackbar(activity, error.message)
            }
        })
    }
}
