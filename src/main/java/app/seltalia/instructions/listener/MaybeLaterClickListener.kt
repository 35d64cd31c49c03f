/*
 * Closes the instructions activity when the view is clicked, starting no other screen.
 */
package app.seltalia.instructions.listener

import android.view.View
import com.am.feature.seltalia.instructions.presentation.view.SeltaLiaInstructionsActivity

class MaybeLaterClickListener(
    private val activity: SeltaLiaInstructionsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
