/*
 * Timer task that runs the given action when its Timer fires, so timeout logic can be passed as a
 * lambda.
 */
package communication

import timber.log.Timber
import java.util.TimerTask

class TimeoutTask(private val action: () -> Unit): TimerTask() {

    override fun run() {
        Timber.tag(TAG)
        action()
    }

    companion object {

        private const val TAG = "TimeoutTimer"
    }
}
