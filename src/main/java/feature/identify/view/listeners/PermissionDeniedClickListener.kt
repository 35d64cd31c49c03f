/*
 * On click, reruns the camera and storage permission check so access can be granted again.
 */
package feature.identify.view.listeners

import android.view.View
import com.am.feature.identify.presentation.identify.view.IdentifyActivity

class PermissionDeniedClickListener(val activity: IdentifyActivity) : View.OnClickListener {
  override fun onClick(view: View?) {
    activity.addTabViewFragmentsWithPermissionCheck()
  }
}
