/*
 * Schedules, checks, cancels and reports the status of task requests identified by a unique id.
 */
package task.scheduler

import app.task.Task

interface Scheduler {
    fun schedule(requestUniqueId: String,
                 interval: Int, vararg tasks: Class<out Task<*>>
    )

    fun isScheduled(requestUniqueId: String): Boolean
    fun cancel(requestUniqueId: String)
    fun getStatus(requestUniqueId: String): ScheduleStatus
}
