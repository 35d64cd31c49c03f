/*
 * Shows a bottom sheet of the given options on click and routes picks to a
 * TransferOptionSelectedListener; does nothing while the fragment has no activity.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class ActionsSheetClickListener(
    private val fragment: TransferAlertDetailFragment,
    private val items: List<BottomSheetOption>
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.let { activity  ->
            val listener = TransferOptionSelectedListener(activity, fragment, items)
            // This local shadows the host fragment property, so below this point fragment means
            // the dialog.
            val fragment = OptionBottomSheetDialogFragment.newInstance(R.string.close)
            fragment.options = items
            fragment.setListener(listener)
            fragment.show(activity)
        }
    }
}
