/*
 * Supplies the connectivity monitor, request store, task controller and scheduler; init provides
 * their context.
 */
package task.scheduler

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor
import app.task.TaskController

interface ServiceLocatorApi {
    val schedulerManager: ConnectivityMonitor
    val requestStore: RequestStore
    val config: TaskController
    val scheduler: Scheduler
    fun init(context: Context)
}
