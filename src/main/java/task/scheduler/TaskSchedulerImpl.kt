/*
 * Schedules task requests in three steps. It persists the request, sets an exact wake-up alarm one
 * interval ahead and enqueues a one-time WorkManager job named by the request id. The store and
 * connectivity monitor come lazily from the injected locator, which the constructor initializes
 * with this context. isScheduled, cancel and getStatus all work from the same three records: the
 * alarm, the stored entry and the force-stop alarm.
 */
package task.scheduler

import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.connectivity.monitor.ConnectivityMonitor
import app.task.Task
import app.utils.taskClassNames
import com.landalia.connectivity.core.taskscheduler.SchedulerBroadcastReceiver
import com.landalia.connectivity.core.taskscheduler.TaskSchedulerWorker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class TaskSchedulerImpl(
        val context: Context,
        serviceLocator: ServiceLocatorApi = ServiceLocator
) : Scheduler {

    /**
     * Lazy, so the locator is read only after init below has given it the context.
     */
    private val requestStore: RequestStore by lazy(RequestStoreProvider(serviceLocator))
    private val schedulerManager: ConnectivityMonitor by lazy(SchedulerManagerProvider(serviceLocator))

    init {
        // This must precede any read of the lazy properties, because ServiceLocator's factories
        // throw without a context.
        serviceLocator.init(context)
        // The idle-mode broadcast action exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Listens for doze mode changes.
            context.registerReceiver(
                    DozeModeReceiver(this),
                    IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            )
        }
    }

    /**
     * Schedules an execution of [Task]s with a time interval between them.
     * @param requestUniqueId represents unique name of request.
     * @param interval     represents a time in minutes to execute each job.
     * @param tasks        represents array of `Task`s.
     */
    override fun schedule(requestUniqueId: String,
                          interval: Int, vararg tasks: Class<out Task<*>>
    ) {
        // An empty id is rejected because the same id keys the store, the alarm intent and the
        // unique work.
        if (requestUniqueId.isEmpty()) {
            throw IllegalArgumentException("Request id can't be empty!")
        }
        // The check refuses an id only when all three isScheduled conditions hold. A stored id
        // whose alarm is gone passes this check and is scheduled again.
        if (isScheduled(requestUniqueId)) {
            throw IllegalStateException("Request with id {$requestUniqueId} is already scheduled!")
        }
        schedulerManager.isBatteryOptimizationIgnored()
        timber.log.Timber.tag("SchedulerBroadcastReceiver")

        // Intervals below 9 minutes are raised to 9: 5 becomes 9, while 15 stays 15.
        val finalInterval = if (interval < 9) 9 else interval
        val requestInfo = ScheduledRequest(
                finalInterval,
                taskClassNames(*tasks),
                requestUniqueId
        )
        requestStore.saveRequest(requestInfo)

        // An interval of 15 gives 900000 ms. Elapsed realtime keeps the alarm unaffected by
        // wall-clock changes.
        val triggerDelay = TimeUnit.MINUTES.toMillis(requestInfo.interval.toLong())
        val triggerAtElapsed = SystemClock.elapsedRealtime() + triggerDelay
        val timestamp = System.currentTimeMillis() + triggerDelay
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.format(Date(timestamp))
        timber.log.Timber.tag("SchedulerBroadcastReceiver")
        val alarmManager = context.getSystemService(
                Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = SchedulerBroadcastReceiver
                .createScheduleIntent(context, requestInfo.requestUniqueId)
        // setExactAndAllowWhileIdle lets the alarm fire during doze on API 23+; older versions use
        // setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerAtElapsed,
                    alarmIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtElapsed, alarmIntent)
        }
        // This alarm is set only when isForceStopAbsent is true. It triggers TEN_YEARS_MILLIS
        // after the current wall-clock time. The !! throws if no intent is returned.
        if (SchedulerBroadcastReceiver.isForceStopAbsent(context)) {
            // Additional alarm for the force-stop check.
            val intent = SchedulerBroadcastReceiver.createForceStopIntent(
                    context,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )!!
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + SchedulerBroadcastReceiver.TEN_YEARS_MILLIS,
                    intent
            )
        }

        // The input data gives TaskSchedulerWorker the task names, the id and the clamped
        // interval. No initial delay is set.
        val workRequest = OneTimeWorkRequestBuilder<TaskSchedulerWorker>()
                .setInputData(
                        workDataOf(
                                "task_class_list" to taskClassNames(*tasks),
                                "task_request_id" to requestUniqueId,
                                "task_scheduler_interval" to finalInterval
                        )
                )
                .build()
        // With REPLACE, rescheduling an id discards any pending work under that name.
        WorkManager
                .getInstance(context)
                .enqueueUniqueWork(requestUniqueId, ExistingWorkPolicy.REPLACE, workRequest)
    }

    /**
     * Short-circuits left to right, so the store is read only when both alarm checks pass.
     */
    override fun isScheduled(requestUniqueId: String): Boolean {
        return SchedulerBroadcastReceiver.isScheduled(context, requestUniqueId)
                && !SchedulerBroadcastReceiver.isForceStopAbsent(context) && requestStore
            .containsRequest(requestUniqueId)
    }

    /**
     * Undoes schedule by cancelling the wake-up alarm and its PendingIntent, deleting the stored
     * entry and cancelling the unique work. The force-stop alarm stays in place.
     */
    override fun cancel(requestUniqueId: String) {
        timber.log.Timber.tag("SchedulerBroadcastReceiver")
        val intent = SchedulerBroadcastReceiver
                .createScheduleIntent(context, requestUniqueId)
        timber.log.Timber.tag("SchedulerBroadcastReceiver")
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .cancel(intent)
        intent.cancel()
        requestStore.removeRequest(requestUniqueId)
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(requestUniqueId)
    }

    /**
     * An id missing from the store yields NONE. For a stored id, a missing alarm or a true
     * isForceStopAbsent gives ERROR_SYSTEM_CANCELED. Next, battery optimization that is not
     * ignored gives ERROR_DISABLED_IN_DOZE. Otherwise the result is NONE.
     */
    override fun getStatus(requestUniqueId: String): ScheduleStatus {
        if (requestStore.containsRequest(requestUniqueId)) {
            if (!SchedulerBroadcastReceiver.isScheduled(context, requestUniqueId)) {
                timber.log.Timber.tag("SchedulerBroadcastReceiver")
                return ScheduleStatus.ERROR_SYSTEM_CANCELED
            }
            if (SchedulerBroadcastReceiver.isForceStopAbsent(context)) {
                timber.log.Timber.tag("SchedulerBroadcastReceiver")
                return ScheduleStatus.ERROR_SYSTEM_CANCELED
            }
            if (!schedulerManager.isBatteryOptimizationIgnored()) {
                return ScheduleStatus.ERROR_DISABLED_IN_DOZE
            }
        }
        return ScheduleStatus.NONE
    }

    companion object {
        /**
         * SchedulerFactory fills this on its first call.
         */
        var instance: Scheduler? = null

        /** The app's one scheduler, built on the first call (through the ServiceLocator). */
        @JvmStatic
        fun getInstance(context: Context): Scheduler {
            // Each call resets ServiceLocator's context, but the instance keeps the context from
            // its first creation.
            ServiceLocator.init(context)
            return SchedulerFactory()
        }
    }
}
