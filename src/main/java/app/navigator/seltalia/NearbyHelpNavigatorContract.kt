package app.navigator.seltalia

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

/**
 * Navigator interface to implement for the nearby help navigation.
 */

interface NearbyHelpNavigatorContract : ActivityNavigator {
    /**
     * Shows help screen.
     *
     * @param fragment source fragment
     * @param selectionType selection type
     * @param searchPhrase search phrase when entering help
     */
    fun showHelp(fragment: FragmentActivity, selectionType: NearbyHelpSelectionType, searchPhrase: String?)

    /**
     * Dismisses nearby help.
     *
     * @param fragment source fragment
     */
    fun dismiss(fragment: FragmentActivity)

    /**
     * This empty companion object lets extension members be declared on
     * NearbyHelpNavigatorContract itself, without an instance.
     */
    companion object
}
