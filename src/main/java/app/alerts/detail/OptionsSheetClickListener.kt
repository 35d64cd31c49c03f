/*
 * Click handler that builds an option bottom sheet with a close label and fills it with the given
 * items. It registers the gateway fragment as the listener for the chosen option and shows the
 * sheet over the fragment's activity.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

/**
 * Opens the option bottom sheet with the given items
 */
class OptionsSheetClickListener(private val fragment: GatewayOfflineAlertDetailFragment, private val items: List<BottomSheetOption>) : View.OnClickListener {
    override fun onClick(view: View) {
        // When the fragment has no activity, the click does nothing.
        fragment.activity?.let {
            val optionsSheet = OptionBottomSheetDialogFragment.newInstance(
                    R.string.close)
            optionsSheet.setOptions(items)
            optionsSheet.setListener(fragment)
            optionsSheet.show(it)
        }
    }
}
