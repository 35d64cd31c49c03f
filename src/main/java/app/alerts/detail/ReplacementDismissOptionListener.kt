/*
 * Handles a choice from the replacement alert's option sheet: the sheet closes, and only the
 * dismiss option reaches the fragment's view model, together with the loaded alert's id.
 */
package app.alerts.detail

import androidx.fragment.app.FragmentActivity
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReplacementDismissOptionListener(
    private val activity: FragmentActivity,
    private val fragment: ReplacementAlertDetailFragment,
    private val options: List<BottomSheetOption>
) : OptionSelectListener {
    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        bottomSheetDialog.dismiss()
        selectedOption
            .title
            .apply {
                when {
                    // Titles are compared as string resource ids, so a title that is not an Int,
                    // or any other resource id, only closes the sheet.
                    this is Int && R.string.dismiss_text == this -> {
                        fragment.viewModel.onOptionSelected(
                            activity,
                            selectedOption,
                            fragment.assetAlertItemDetail.id
                        )
                    }
                }
            }
    }

}
