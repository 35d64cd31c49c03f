/*
 * Opens a bottom sheet of the supplied options on click, with the host fragment receiving the
 * selection; skipped when no activity is attached.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class OwnershipAlertOptionsClickListener(
    private val host: OwnershipAlertDetailFragment,
    private val options: List<BottomSheetOption>
) : View.OnClickListener {
    override fun onClick(view: View) {
        host.activity?.apply {
            OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
                // The qualified label is needed because inside apply, a bare options would name
                // the dialog's own property.
                this.options = this@OwnershipAlertOptionsClickListener.options
                setListener(this@OwnershipAlertOptionsClickListener.host)
            }.show(this)

        }
    }
}
