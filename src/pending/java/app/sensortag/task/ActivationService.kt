package app.sensortag.task

import android.annotation.SuppressLint
import app.scan2.BleScanner
import app.task.TaskManager

/**
 * Activation service
 */
internal class ActivationService private constructor(
        private val scanner: BleScanner,
        private val timer: TaskManager) {

    companion object {

        /**
         * The static singleton holds the scanner, so the static-leak lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: ActivationService? = null

    }

    // all enqueued tasks
    val cache = HashMap<Long, String>()

}
