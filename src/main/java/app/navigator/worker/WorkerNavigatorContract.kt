/*
 * Extends ActivityNavigator with navigateToWorker; the empty companion object lets other code
 * attach extension members to the interface.
 */
package app.navigator.worker

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

interface WorkerNavigatorContract : ActivityNavigator {
    fun navigateToWorker(fragment: FragmentActivity, resultCode: Int, searchItem: String)

    companion object
}
