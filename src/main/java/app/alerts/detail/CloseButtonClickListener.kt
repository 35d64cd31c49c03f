/*
 * Opens a bottom sheet of close options when the button is tapped, and the fragment receives the
 * option picked.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

internal class CloseButtonClickListener(
    private val fragment: AlertDetailFragment,
    private val items: List<BottomSheetOption>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Nothing happens while the fragment has no activity, because the sheet is shown on that
        // activity.
        fragment.activity?.let {
            val optionBottomSheetDialogFragment =
                OptionBottomSheetDialogFragment.newInstance(R.string.close)
            optionBottomSheetDialogFragment.setOptions(items)
            optionBottomSheetDialogFragment.setListener(fragment)
            optionBottomSheetDialogFragment.show(it)
        }
    }
}
