/*
 * Drives a repeating scheduler from broadcasts: a schedule broadcast cancels and re-registers the
 * stored request named in its extra, and a boot broadcast re-registers each stored request whose
 * status shows the system dropped it. Both paths take the request store and scheduler from the
 * service locator, which onReceive initialises first. The companion builds the pending intents
 * behind these broadcasts and looks them up again by the same intent and request code.
 */
package com.landalia.connectivity.core.taskscheduler

import app.utils.instantiateTasks
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.log.LogLevel
import app.log.Logger
import app.task.Task
import task.scheduler.ScheduleStatus
import task.scheduler.Scheduler as IScheduler
import task.scheduler.ServiceLocator
import task.scheduler.ServiceLocatorApi
import java.util.concurrent.TimeUnit

/** Receives schedule and boot broadcasts and (re)schedules the stored requests */

public class SchedulerBroadcastReceiver : BroadcastReceiver() {

    /**
     * Resolved on first access, during the first broadcast this instance handles.
     */
    internal val module: ServiceLocatorApi by lazy { ServiceLocator }

    override fun onReceive(context: Context?, intent: Intent?) {
        timber.log.Timber.tag("SchedulerBroadcastReceiver")
        // Init uses the application context; a null context skips it.
        context?.applicationContext?.let { module.init(it) }
        intent?.apply {
            action?.let { receivedAction ->
                val scheduler = module.scheduler
                // Only these two actions do anything; ACTION_FORCE_STOP, any other action and a
                // null intent or action are ignored.
                when (receivedAction) {
                    ACTION_SCHEDULE -> runSchedule(scheduler)
                    ACTION_BOOT_COMPLETED -> runBootCompleted(scheduler)
                }
            }
        }
    }

    private fun runBootCompleted(scheduler: IScheduler) {
        val requestStore = module.requestStore
        val allRequests = requestStore.getAllRequests()
        allRequests.forEach {
            // Only requests reported as ERROR_SYSTEM_CANCELED or ERROR_DISABLED_IN_DOZE are
            // re-registered; every other status is left alone.
            when (scheduler.getStatus(it.requestUniqueId)) {
                ScheduleStatus.ERROR_SYSTEM_CANCELED,
                ScheduleStatus.ERROR_DISABLED_IN_DOZE -> {
                    // reschedule the requests that were still scheduled or pending
                    Logger.log(LogLevel.INFO, "reschedule requests {${it.requestUniqueId}}")
                    // Cancelling before scheduling means the request is registered afresh with its
                    // stored interval and tasks.
                    scheduler.cancel(it.requestUniqueId)
                    // Task classes come from instantiating the stored names and taking each
                    // instance's class, unlike runSchedule, which loads them through toClasses.
                    scheduler.schedule(
                        it.requestUniqueId,
                        it.interval,
                        *instantiateTasks(arrayOf<String?>(*it.taskNamesList)).map { task -> task.javaClass }.toTypedArray()
                    )
                }
                else -> Unit
            }
        }
    }

    private fun Intent.runSchedule(scheduler: IScheduler) {
        val requestStore = module.requestStore
        // createScheduleIntent always adds this extra; the !! throws if it is absent.
        val extraRequestId = getStringExtra(SCHEDULER_EXTRA_REQUEST_ID)!!
        val requestInfoData =
            requestStore.getRequest(extraRequestId)
        // An unknown id touches nothing; a known one is always cancelled, but it is rescheduled
        // only if toClasses loads at least one class, otherwise it stops repeating.
        if (requestInfoData == null) timber.log.Timber.tag("SchedulerBroadcastReceiver")
        else {
            // cancel the current schedule first
            scheduler.cancel(extraRequestId)
            // then reschedule next cycle
            toClasses(arrayOf<String?>(*requestInfoData.taskNamesList))?.let { taskClasses ->
                scheduler.schedule(
                    extraRequestId,
                    requestInfoData.interval,
                    *taskClasses
                )
            }
        }
    }

    /** Loads the named task classes; returns null when none of them could be loaded */
    private fun toClasses(scheduledTaskNames: Array<String?>): Array<Class<out Task<*>>>? {
        // Null names, unloadable names and non-Task classes are dropped; for example, [a Task
        // class name, null, "java.lang.String"] yields only the Task class.
        return scheduledTaskNames.mapNotNull {
            try {
                (it?.let { Class.forName(it).asSubclass(Task::class.java) })
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: ClassCastException) {
                null
            }
        }.let { classes ->
            if (classes.isEmpty()) {
                timber.log.Timber.tag("SchedulerBroadcastReceiver")
                // Null, not an empty array, signals that nothing could be loaded.
                null
            } else
                classes.toTypedArray()
        }
    }

    public companion object {
        /** To be used to schedule a request */
        public const val ACTION_SCHEDULE: String =
            "com.landalia.connectivity.core.taskscheduler.schedule"

        /** Action sent when the device has finished booting */
        public const val ACTION_BOOT_COMPLETED: String =
            "android.intent.action.BOOT_COMPLETED"

        /** Action of the force-stop pending intent */
        public const val ACTION_FORCE_STOP: String =
            "com.landalia.connectivity.core.taskscheduler.forcestopaction"

        /** Extra key to be used to put in the Schedule intent  */
        public const val SCHEDULER_EXTRA_REQUEST_ID: String =
            "com.landalia.connectivity.core.taskscheduler.extra_request_id"

        /**
         * 3650 days, which is 315,360,000,000 milliseconds.
         */
        val TEN_YEARS_MILLIS: Long = TimeUnit.DAYS.toMillis(3650)

        /** Creates a pending intent for the force-stop action */
        public fun createForceStopIntent(
            context: Context,
            flags: Int
        ): PendingIntent? {
            val intent = Intent().apply {
                component = ComponentName(context, SchedulerBroadcastReceiver::class.java)
                action = ACTION_FORCE_STOP
            }
            // Request code -1 with the caller's flags; passing FLAG_NO_CREATE turns this into a
            // lookup, which is how isForceStopAbsent uses it.
            return PendingIntent.getBroadcast(
                context,
                -1,
                intent,
                flags
            )
        }

        /** Creates the pending intent that triggers the given scheduled request */
        public fun createScheduleIntent(
            context: Context,
            requestId: String
        ): PendingIntent {
            val intent =
                Intent(context, SchedulerBroadcastReceiver::class.java).apply {
                    action = ACTION_SCHEDULE
                    putExtra(SCHEDULER_EXTRA_REQUEST_ID, requestId)
                }
            // Extras are not compared when pending intents are matched, so the request code
            // requestId.hashCode() separates requests ("abc" gives 96354); FLAG_UPDATE_CURRENT
            // refreshes an existing match's extras.
            return PendingIntent.getBroadcast(
                context,
                requestId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /** Checks whether a schedule pending intent exists for the given request */
        public fun isScheduled(
            context: Context,
            requestId: String
        ): Boolean {
            val intent =
                Intent(context, SchedulerBroadcastReceiver::class.java).apply {
                    action = ACTION_SCHEDULE
                    putExtra(SCHEDULER_EXTRA_REQUEST_ID, requestId)
                }

            // Mirrors the intent and request code of createScheduleIntent; FLAG_NO_CREATE creates
            // nothing, so the result is non-null only while a matching pending intent exists.
            return PendingIntent.getBroadcast(
                context,
                requestId.hashCode(),
                intent,
                PendingIntent.FLAG_NO_CREATE
            ) != null
        }

        /** checks if there is an existing pending intent for a force stop action */
        public fun isForceStopAbsent(
            context: Context
        ): Boolean =
            createForceStopIntent(
                context,
                PendingIntent.FLAG_NO_CREATE
            ) == null
    }
}
