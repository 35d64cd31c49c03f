/*
 * Opens the location screens from a FragmentActivity by building explicit intents that carry a
 * LocationScreenType under "location_screen_type". The picker and the by-name screen are started
 * directly, while settings go through the contract's navigateForResult helper.
 */
package app.location.navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.navigator.location.LocationNavigatorContract
import app.navigator.location.LocationScreenType
import com.am.feature.location.presentation.view.LocationActivity
import com.am.feature.location.presentation.view.SelectLocationActivity

internal class LocationNavigator : LocationNavigatorContract {
    override fun setResult(activity: FragmentActivity, intent: Intent) {
        // Delegates to the contract's default implementation and adds nothing.
        super.setResult(activity, intent)
    }

    /**
     * The request code travels only as the "search_type" extra, because startActivity awaits no
     * result.
     */
    override fun openLocationPicker(activity: FragmentActivity, locationViewType: LocationScreenType, requestCode: Int) {
        val intent = Intent(activity, LocationActivity::class.java)
        intent.putExtra("location_screen_type", locationViewType)
        intent.putExtra("search_type", requestCode)
        activity.startActivity(intent)
    }

    override fun openLocationSettings(activity: FragmentActivity, requestCode: Int) {
        val intent = Intent(activity, LocationActivity::class.java)
        intent.putExtra(
            "location_screen_type",
            LocationScreenType.SETTING_LOCATIONS
        )
        navigateForResult(activity, requestCode, intent)
    }

    override fun openLocationByName(activity: FragmentActivity, requestCode: Int, pageTitle: String) {
        // This screen gets its title from the "page_title" extra and is started for a result under
        // requestCode.
        val intent = Intent(activity, SelectLocationActivity::class.java)
        intent.putExtra(
            "location_screen_type",
            LocationScreenType.CURRENT_LOCATIONS
        )
        intent.putExtra("page_title", pageTitle)
        activity.startActivityForResult(intent, requestCode)
    }
}
