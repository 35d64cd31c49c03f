package navigator.addasset

import navigator.ActivityNavigator

/**
 * Navigator contract for the add asset flow.
 */
interface AddAssetNavigator : ActivityNavigator {
    /**
     * The empty companion lets extension functions be declared on AddAssetNavigator.Companion.
     */
    companion object
}
