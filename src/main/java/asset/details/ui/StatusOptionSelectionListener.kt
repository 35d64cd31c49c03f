/*
 * Acts on a pick in the status sheet. A disabled option shows an info dialog and stops there.
 * Otherwise the status code is logged, and a status other than the current one dismisses the sheet
 * and is passed to the click listener.
 */
package asset.details.ui

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

class StatusOptionSelectionListener(
    private val statusState: AssetStatusState
) :
    OptionSelectListener {

    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
        if (selectedOption.selected) {
            val title = R.string.status_disabled_info_title
            val desc = R.string.status_disabled_info_desc
            CallToActionDialog(statusState.assetDetailsActivity, title, desc).apply {
                setPositiveButton(R.string.ok)
            }.show()
            return
        }

        // The event is logged before the color check, so picking the current status is logged too.
        // An empty code or a missing tracker logs nothing.
        statusState.analyticsTracker?.let {
            if (selectedOption.description.isNotEmpty()) {
                it.logEvent(
                    "change_asset_status",
                    "status_code" to selectedOption.description
                )
            }
        }

        if (selectedOption.backgroundColor == R.color.color_bottom_sheet_background_default) {
            bottomSheetDialog.dismiss()
            // Options were built from statusText, so the first status with matching text is passed
            // on. With no match the sheet still closes and nothing is passed.
            statusState.assetStatusList.firstOrNull {
                it.statusText == selectedOption.title
            }?.let {
                statusState.assetStatusClickListener.onStatusSelected(it)
            }
        }
    }
}
