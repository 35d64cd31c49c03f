/*
 * Process-wide registry singleton that holds the application context, connectivity monitor, token
 * provider, REST client, executors and IO dispatcher behind ServiceRegistry. initialize fills the
 * context, monitor and REST client. The getters for those and for the token provider throw
 * IllegalStateException while their field is null. delegate starts as the object itself, so
 * callers that go through delegate reach these fields until it is reassigned.
 */
package app.ats

import android.annotation.SuppressLint
import android.content.Context
import app.ats.rest.RestApi
import app.ats.rest.RestApiClient
import app.connectivity.monitor.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher

@SuppressLint("StaticFieldLeak")
object AppServices : ServiceRegistry {

    var context: Context? = null

    var managerProvider: ConnectivityMonitor? = null

    var currentTokenProvider: StateListener? = null

    var currentRestApi: RestApi? = null

    /**
     * Registry used by callers such as AtsForegroundTask; pointing it elsewhere swaps the monitor
     * they see.
     */
    var delegate: ServiceRegistry = this

    var executorsPool: ScanExecutors = ScanExecutors()

    var ioDispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    override fun bluetoothManagerProvider(): ConnectivityMonitor {
        return managerProvider ?: throw IllegalStateException("Internal error!")
    }

    override fun tokenProvider(): StateListener {
        return currentTokenProvider ?: throw IllegalStateException("TokenProvider is not set!")
    }

    override fun setTokenProvider(provider: StateListener) {
        currentTokenProvider = provider
    }

    override fun executors(): ScanExecutors {
        return executorsPool
    }

    override fun initialize(context: Context?) {
        // Only the application-wide context is kept, so this static field never holds the
        // component that was passed in.
        val applicationContext = context?.applicationContext
        this.context = applicationContext
        // With a null context the monitor is left as it was, while a new REST client is still
        // created.
        if (applicationContext != null) {
            managerProvider = ConnectivityMonitor(applicationContext)
        }
        currentRestApi = RestApiClient()
    }

    override fun applicationContext(): Context {
        return context ?: throw IllegalStateException("Application context can't be null")
    }

    fun restApi(): RestApi {
        return currentRestApi ?: throw IllegalStateException("Rest api is not set!")
    }
}
