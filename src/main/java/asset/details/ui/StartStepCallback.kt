/*
 * Receives the loaded status list and turns each status into a bottom sheet option built from its
 * status text. Each option's description is the status code and its icon is chosen by the code's
 * AssetStatus value. It stores the list in the shared state and sets
 * StatusOptionSelectionListener, which later matches picks back to statuses.
 */
package asset.details.ui

import app.asset.enums.AssetStatus
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import app.asset.status.model.AssetStatusParcelableItem
import com.landalia.mobile.ontrack3.R

class StartStepCallback(private val statusState: AssetStatusState, private val bottomSheet: OptionBottomSheetDialogFragment) :
    io.reactivex.observers.DisposableSingleObserver<List<AssetStatusParcelableItem>>() {
    override fun onSuccess(statusList: List<AssetStatusParcelableItem>) {
        statusState.assetStatusList = statusList
        bottomSheet.setListener(StatusOptionSelectionListener(statusState))
        // valueOf throws IllegalArgumentException for a code that names no AssetStatus constant.
        // The selected flag serves as a disabled marker, which StatusOptionSelectionListener
        // answers with an info dialog. Example: with isTransferable true, RETR gives ordinal >=
        // RETR.ordinal, so true; with it false, every option gets false.
        bottomSheet.setOptions(
            statusState.assetStatusList.map { status ->
                BottomSheetOption.Builder(
                    status.statusText
                ).withDescription(status.statusCode)
                    .withIconResId(
                        when (AssetStatus.valueOf(status.statusCode)) {
                            AssetStatus.OPR -> R.drawable.ic_operational
                            AssetStatus.BRK -> R.drawable.ic_broken
                            AssetStatus.INREP -> R.drawable.ic_repair
                            AssetStatus.LSTORSTOL -> R.drawable.ic_lost
                            AssetStatus.RETR -> R.drawable.ic_retired
                            AssetStatus.DISPOSED -> R.drawable.ic_delete
                        }
                    )
                    // Retired and deleted statuses are disabled while the asset is transferable
                    .withIsSelected(
                        AssetStatus.valueOf(status.statusCode).ordinal >= AssetStatus.RETR.ordinal &&
                            statusState.isTransferable
                    )
                    .withBackgroundColor(
                        if (statusState.assetCurrentStatus.statusCode == status.statusCode) {
                            // The current status gets a distinct color. Only options with the
                            // default color change the status when picked.
                            R.color.color_F7F5F2
                        } else {
                            R.color.color_bottom_sheet_background_default
                        }
                    )
                    .build()
            }.toList()
        )
        bottomSheet.cancelRow?.hideProgressBar()
    }

    /**
     * On failure the sheet stays open with no options; only the progress bar is hidden.
     */
    override fun onError(e: Throwable) {
        bottomSheet.cancelRow?.hideProgressBar()
    }
}
