/*
 * Handles a choice made in a bottom sheet. The sheet is always dismissed first, and then the
 * option's title resource decides the action. Manual check and move-to-check-list both call
 * applyManualCheck with the holder's asset and selected id, and do nothing more when no id is set.
 * View asset details opens the details screen. Any other title only closes the sheet.
 */
package app.checkinventory.listeners

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class BottomSheetOptionListener(val state:DetailHolder): OptionSelectListener{
    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment,
    ) {
        bottomSheetDialog.dismiss()
        if (selectedOption.title == R.string.manual_check){
            state.selectedId?.let{
                state.detailActivity.applyManualCheck(state.assetItem, it)
            }

        }else if (selectedOption.title == R.string.view_asset_details){
            state.detailActivity.openAssetDetails()
        }else if (selectedOption.title == R.string.move_check_list){
            state.selectedId?.let{
                state.detailActivity.applyManualCheck(state.assetItem, it)
            }
        }
    }

}
