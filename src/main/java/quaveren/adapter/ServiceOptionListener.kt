/*
 * Handles a choice from a bottom sheet on the services detail screen. The sheet is dismissed
 * first, then the option's title resource id picks the path. Complete and edit each log an
 * analytics event from the activity's current item, then start the same assign-history screen for
 * a result. The two paths differ in title string and request code, 111 for complete and 222 for
 * edit. Any other option is only dismissed.
 */
package quaveren.adapter

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.services.servicesdetail.presentation.view.ServicesDetailActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Option Listener created to handle option click from bottom sheet options
 *
 * @param activity instance of [ServicesDetailActivity]
 */
class ServiceOptionListener(
    val activity: ServicesDetailActivity
) : OptionSelectListener {

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        bottomSheetDialog.dismiss()

        // Options are matched by title resource id, so the title alone decides the branch.
        if (selectedOption.title == R.string.add_asset_complete) {
            // A missing item, frequency or state code is sent as "" rather than leaving the
            // parameter out.
            activity.analyticsProvider.logEvent(
                "complete_open_service",
                "service_type" to (activity.item?.frequency ?: ""),
                "service_status" to (activity.item?.serviceState?.code ?: "")
            )
            // The distinct request codes 111 and 222 keep completion results apart from edit
            // results.
            ServicesDetailActivity.startAssignHistoryForResult(
                activity,
                activity.getString(R.string.add_asset_complete),
                111
            )
        } else if (selectedOption.title == R.string.edit) {
            // 1 is the type value of historic services
            if (activity.getServiceTypeValue() == 1) {
                // Historic edits log only the service type. Open edits below also send the status
                // code.
                activity.analyticsProvider.logEvent(
                    "edit_historic_service",
                    "service_type" to (activity.item?.frequency ?: "")
                )
            } else {
                activity.analyticsProvider.logEvent(
                    "edit_open_service",
                    "service_type" to (activity.item?.frequency ?: ""),
                    "service_status" to (activity.item?.serviceState?.code ?: "")
                )
            }
            // Both edit variants open the same screen with the edit_upcoming_service title, even
            // for historic services.
            ServicesDetailActivity.startAssignHistoryForResult(
                activity,
                activity.getString(R.string.edit_upcoming_service),
                222
            )
        }
    }

}
