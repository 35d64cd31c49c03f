/*
 * Moves between the SeltaLia selection and instructions screens by starting activities with
 * explicit intents. showHelp passes the selection type, and the thing id when there is one, as
 * extras under string keys. The receiving activity must read these with the same keys. dismiss
 * starts the selection activity again without any extras.
 */
package seltalia.navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.navigator.seltalia.NearbyHelpNavigatorContract
import app.navigator.seltalia.NearbyHelpSelectionType
import com.am.feature.seltalia.instructions.presentation.view.SeltaLiaInstructionsActivity
import com.am.feature.seltalia.selection.presentation.view.SeltaLiaSelectionActivity

class NearbyHelpNavigator : NearbyHelpNavigatorContract {
    override fun showHelp(
        activity: FragmentActivity,
        nearbyHelpSelectionType: NearbyHelpSelectionType,
        thingId: String?
    ) {
        val startIntent =
            Intent(activity, SeltaLiaInstructionsActivity::class.java)
        // Sending the type as an extra requires NearbyHelpSelectionType to match a putExtra
        // overload, such as Serializable or Parcelable.
        startIntent.putExtra("NEARBY_HELP_SELECTION_TYPE", nearbyHelpSelectionType)

        // Optionally add thing id if present
        if (thingId != null) {
            startIntent.putExtra("THING_ID", thingId)
        }
        activity.startActivity(startIntent)
    }

    override fun dismiss(activity: FragmentActivity) {
        val intent =
            Intent(activity, SeltaLiaSelectionActivity::class.java)
        activity.startActivity(intent)
    }
}
