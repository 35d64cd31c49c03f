/*
 * Supplies the scheduler for the service's lazy field: the injected one when given, otherwise the
 * shared TaskSchedulerImpl for the application context.
 */
package app.ats

import task.scheduler.Scheduler
import task.scheduler.TaskSchedulerImpl

class BluetoothManagerProvider(
    private val service: ActiveTrackingService,
    private val manager: Scheduler?,
) : () -> Scheduler {

    override fun invoke(): Scheduler {
        val bm = manager ?: TaskSchedulerImpl.getInstance(
            service.context.applicationContext)
        return bm!!
    }

}
