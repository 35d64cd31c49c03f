/*
 * Handles taps on the service menu by branching on the activity's service type. For upcoming
 * services it builds a bottom sheet with a close label and two options, edit and then mark
 * complete. Clicks on those options go to a ServiceOptionListener bound to the same activity. Any
 * other type, or a missing one, skips the sheet and opens the history assignment screen for a
 * result instead.
 */
package quaveren.adapter

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import asset.service.repository.AssetListType
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.services.servicesdetail.presentation.view.ServicesDetailActivity

class ServiceMenuClickListener(private val activity: ServicesDetailActivity) :
	View.OnClickListener {
	override fun onClick(v: View) {
		val serviceType = activity.getServiceTypeValue()
		if (serviceType != null && serviceType == AssetListType.UPCOMING_SERVICES.ordinal) {
			val bottomSheet =
				OptionBottomSheetDialogFragment.newInstance(R.string.close)
			val options = ArrayList<BottomSheetOption>()
			options.add(
				BottomSheetOption.Builder(R.string.edit)
					.withIconResId(R.drawable.ic_edit_action)
					.build()
			)
			options.add(
				BottomSheetOption.Builder(R.string.add_asset_complete)
					.withIconResId(R.drawable.ic_task_complete)
					.build()
			)
			bottomSheet.setOptions(options)
			bottomSheet.setListener(ServiceOptionListener(activity))
			bottomSheet.show(activity)
		} else {
			ServicesDetailActivity.startAssignHistoryForResult(
				activity,
				activity.getString(R.string.edit_history_service),
				222
			)
		}
	}
}
