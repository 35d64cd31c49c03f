/*
 * Handles a pick from the transfer alert's bottom sheet. It dismisses the sheet, then dispatches
 * on the option's title string resource to do one of three things: open the home screen, add the
 * alert to the transfer cart through the view model, or dismiss the alert.
 */
package app.alerts.detail

import androidx.fragment.app.FragmentActivity
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigator.NavigatorProvider

class TransferOptionSelectedListener(
    private val activity: FragmentActivity,
    private val detailFragment: TransferAlertDetailFragment,
    private val items: List<BottomSheetOption>
) : OptionSelectListener {
    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        bottomSheetDialog.dismiss()
        // Options are matched by their title resource id, so any other title only closes the
        // sheet.
        when (selectedOption.title) {
            R.string.view_in_transfer_cart_txt -> {
                // Navigation uses the activity captured at construction, not the fragment.
                NavigatorProvider.homeNavigator.openHomeDefault(activity)
            }

            R.string.add_asset_to_transfer_cart_option -> {
                detailFragment.transferAlertDetail.run {
                    detailFragment.viewModel.transferAlertItem(this)
                }
            }

            R.string.dismiss_text -> {
                // Passes the activity as the context and the alert's id along with the chosen
                // option.
                detailFragment.viewModel.onOptionSelected(
                    context = activity,
                    selectedOptionMenu = selectedOption,
                    alertId = detailFragment.transferAlertDetail.id
                )
            }
        }
    }

}
