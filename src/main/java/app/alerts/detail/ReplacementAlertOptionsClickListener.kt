/*
 * Shows the replacement alert's options in a bottom sheet whose close label is R.string.close, and
 * gives the same list and the host activity to ReplacementDismissOptionListener.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

/**
 * Opens an option sheet with the given options. ReplacementDismissOptionListener handles the selection.
 */
class ReplacementAlertOptionsClickListener(
    private val fragment: ReplacementAlertDetailFragment,
    private val options: List<BottomSheetOption>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A detached fragment has no activity, so the click shows nothing.
        fragment.activity?.let {
            OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
                setOptions(this@ReplacementAlertOptionsClickListener.options)
                setListener(ReplacementDismissOptionListener(it, fragment, this@ReplacementAlertOptionsClickListener.options))
            }
                .show(it)

        }
    }

}
