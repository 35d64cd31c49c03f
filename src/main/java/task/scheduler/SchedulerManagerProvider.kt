/*
 * Lazy initializer returning the locator's ConnectivityMonitor, used for battery-optimization
 * checks.
 */
package task.scheduler

import app.connectivity.monitor.ConnectivityMonitor

class SchedulerManagerProvider(private val locator: ServiceLocatorApi) : () -> ConnectivityMonitor {
    override fun invoke(): ConnectivityMonitor {
        return locator.schedulerManager
    }
}
