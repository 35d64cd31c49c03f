/*
 * Declares how to open storage assets from a FragmentActivity with a request code, a position and
 * asset ids.
 */
package app.navigator.storageassets

import navigator.ActivityNavigator

interface StorageAssetsNavigatorContract : ActivityNavigator {
    fun openAssets(scanFragment: androidx.fragment.app.FragmentActivity,
                   requestCode: Int,
                   position: Int,
                   assetIds: List<Int>)

    companion object
}
