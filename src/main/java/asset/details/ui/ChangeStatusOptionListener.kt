/*
 * Handles a pick in the first bottom sheet. It always dismisses that sheet. For the change-status
 * option it opens a second sheet with a progress bar and loads the status list into it.
 */
package asset.details.ui

import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import app.talvavio.OptionBottomSheetDialogFragment
import com.landalia.mobile.ontrack3.R

class ChangeStatusOptionListener(
    private val statusState: AssetStatusState
) : OptionSelectListener {
    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment
    ) {
        bottomSheetDialog.dismiss()
        if (selectedOption.title == R.string.change_status) {
            OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
                withProgressBar = true
                show(statusState.assetDetailsActivity)
                // The load runs on the io scheduler and results arrive on the main thread, where
                // StartStepCallback fills the sheet that is already shown.
                statusState.assetDetailsViewModel.loadAssetStatusList()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(StartStepCallback(statusState, this))
            }
        }
    }
}
