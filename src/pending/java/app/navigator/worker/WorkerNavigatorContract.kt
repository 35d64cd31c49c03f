package app.navigator.worker

import navigator.ActivityNavigator
import w.n.a.e

interface WorkerNavigatorContract : ActivityNavigator {
    fun navigateToWorker(fragment: e, resultCode: Int, searchItem: String)

    /**
     * The empty companion object lets callers declare extensions on
     * WorkerNavigatorContract.Companion.
     */
    companion object
}
