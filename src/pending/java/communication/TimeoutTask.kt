package communication

import h0.a.a
import java.util.TimerTask

class TimeoutTask(private val action: () -> Unit): TimerTask() {

    /**
     * Runs on the Timer thread, so the action does its own locking.
     */
    override fun run() {
        a.b(TAG)
        action()
    }

    companion object {

        private const val TAG = "TimeoutTimer"
    }
}
