/*
 * Opens the worker alert's options in a bottom sheet closed with R.string.close, and makes the
 * fragment itself the selection listener; a detached fragment with no activity shows nothing.
 */
package app.alerts.detail

import android.view.View
import app.talvavio.OptionBottomSheetDialogFragment
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R

class WorkerAlertOptionsClickListener(
    private val fragment: WorkerAlertDetailFragment,
    private val options: List<BottomSheetOption>
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.let {
            OptionBottomSheetDialogFragment.newInstance(R.string.close).apply {
                setOptions(this@WorkerAlertOptionsClickListener.options)
                setListener(fragment)
            }
                .show(it)

        }
    }

}
