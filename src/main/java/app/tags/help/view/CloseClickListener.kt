/*
 * Closes the tag help screen on click with the stay and slide_down animations.
 */
package app.tags.help.view

import android.view.View
import com.am.feature.tags.presentation.help.view.TagHelpActivity
import com.landalia.mobile.ontrack3.R

class CloseClickListener(private val activity: TagHelpActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        // Must follow finish() to replace its exit transition.
        activity.overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
