package seltalia.selection.view

import android.view.View
import app.navigator.seltalia.NearbyHelpSelectionType
import navigator.NavigatorProvider
import com.am.feature.seltalia.selection.presentation.view.SeltaLiaSelectionActivity

/**
 * Ignores the clicked view, so every row it is attached to opens help for the DD_150_DD_250 type.
 */
class SelectionRowClickListener(private val activity: SeltaLiaSelectionActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val selectionOption = NearbyHelpSelectionType.DD_150_DD_250
        NavigatorProvider.nearbyHelpNavigator.showHelp(
            activity,
            selectionOption,
            null
        )
    }
}
