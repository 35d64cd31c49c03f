/*
 * Closes the given bottom sheet when its cancel row is tapped.
 */
package app.talvavio

import android.view.View

class OptionCancelClickListener(
  private val fragment: OptionBottomSheetDialogFragment
) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.dismiss()
  }

}
