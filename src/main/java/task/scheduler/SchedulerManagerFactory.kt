/*
 * Builds the ConnectivityMonitor used as scheduler manager from ServiceLocator's context; it
 * throws before init.
 */
package task.scheduler

import app.connectivity.monitor.ConnectivityMonitor

object SchedulerManagerFactory: () -> ConnectivityMonitor {
    override fun invoke(): ConnectivityMonitor {
        val context = ServiceLocator.appContext
                ?: throw IllegalArgumentException("Property is null!")
        return ConnectivityMonitor(context)
    }
}
