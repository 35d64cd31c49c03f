/*
 * Opens an option bottom sheet, created with the close string, that lists the given options and
 * reports selections to the gateway fragment; nothing opens while the fragment has no activity.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

/**
 * Initiate bottom sheet for displaying alert menu icon options
 */
class AlertOptionsClickListener(
    private val fragment: GatewayAlertGroupDetailFragment,
    private val options: List<BottomSheetOption>
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.let {
            OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
                setOptions(this@AlertOptionsClickListener.options)
                setListener(fragment)
            }.show(it)
        }
    }
}
