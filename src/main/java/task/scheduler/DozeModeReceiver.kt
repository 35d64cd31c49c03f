/*
 * Receiver for device idle-mode change broadcasts, registered by TaskSchedulerImpl on API 23+.
 * Each broadcast fetches PowerManager through the scheduler's context and, on API 23 and above,
 * reads the device-idle flag.
 */
package task.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager

class DozeModeReceiver(private val scheduler: TaskSchedulerImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = scheduler.context.getSystemService(Context.POWER_SERVICE)
                as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager.isDeviceIdleMode
        }
        timber.log.Timber.tag("SchedulerBroadcastReceiver")
    }
}
