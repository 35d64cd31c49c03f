/*
 * Opens the option bottom sheet for the service alert screen when its options control is clicked,
 * building the sheet with the close string resource.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class ServiceAlertOptionsClickListener(
        private val fragment: ServiceAlertFragment,
        private val options: List<BottomSheetOption>
) : View.OnClickListener {

    /**
     * Does nothing when the fragment has no activity. The fragment itself receives the chosen
     * option.
     */
    override fun onClick(v: View?) {
        fragment.activity?.let { activity ->
            OptionBottomSheetDialogFragment.newInstance(
                    R.string.close
            ).apply {
                // The sheet lists exactly the options this listener was built with, in their given
                // order.
                setOptions(this@ServiceAlertOptionsClickListener.options)
                setListener(fragment)
            }.show(activity)
        }
    }
}
