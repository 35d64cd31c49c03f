/*
 * Global registry that holds the application context and builds each shared service lazily on
 * first read. init must run before any service is read, because every factory throws when
 * appContext is null. A successfully built service is cached; a factory that throws leaves its
 * lazy unset, so a later read tries again.
 */
package task.scheduler

import android.content.Context
import app.connectivity.monitor.ConnectivityMonitor
import app.task.TaskController

object ServiceLocator: ServiceLocatorApi {
    var appContext: Context? = null
        private set
    override fun init(context: Context) {
        appContext = context.applicationContext
    }

    private val schedulerManagerLazy = lazy(SchedulerManagerFactory)
    override val schedulerManager: ConnectivityMonitor by schedulerManagerLazy

    private val requestStoreLazy = lazy(RequestStoreFactory)
    override val requestStore: RequestStore by requestStoreLazy

    private val configLazy = lazy(ConfigFactory)
    override val config: TaskController by configLazy

    private val schedulerLazy = lazy(SchedulerFactory)
    override val scheduler: Scheduler by schedulerLazy
}
