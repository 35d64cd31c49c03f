/*
 * Builds the single tracking service. It sets up logging, the component registry and the app
 * module, restores background-scan state from the scheduler, and starts loading two repositories
 * on worker threads. The scheduler, settings and module come from constructor arguments, or from
 * lazy providers when those are null. startBackgroundScan and stopBackgroundScan schedule and
 * cancel the task named "AtsBackgroundTask". Both also reset the error held in ScanErrorStore,
 * whose listeners hear every change.
 */
package app.ats

import android.annotation.SuppressLint
import android.content.Context
import app.component.ComponentMap
import app.log.LogLevel
import app.log.Logger
import app.log.log2
import app.task.TaskManager
import app.utils.getRegistry
import app.utils.registry
import kotlinx.coroutines.launch
import task.scheduler.ScheduleStatus
import task.scheduler.Scheduler
import java.io.InputStream

class ActiveTrackingService @JvmOverloads constructor(
    val context: Context,
    settings: TaskManager? = null,
    bluetooth: Scheduler? = null,
    module: ServiceRegistry? = null,
    hridRepo: InputStream,
    tmpRepo: InputStream,
) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: ActiveTrackingService? = null

        /** Creates the service on the first call and keeps it in instance; later calls return it. */
        @JvmStatic
        fun initialize(context: Context, hridRepo: InputStream, tmpRepo: InputStream): ActiveTrackingService =
            instance ?: ActiveTrackingService(context.applicationContext, hridRepo = hridRepo, tmpRepo = tmpRepo)
                .also { instance = it }
    }

    /** Sets the provider of authentication tokens in the service's registry. */
    fun setTokenProvider(provider: StateListener) = getModule().setTokenProvider(provider)

    /**
     * These must stay above the init block. Property initializers run in textual order, so moving
     * them below it would leave them null when init calls getModule() or bluetoothManager.
     */
    private val bluetoothLazy: Lazy<Scheduler> = lazy(BluetoothManagerProvider(this, bluetooth))
    private val settingsLazy: Lazy<TaskManager> = lazy(DefaultSettingsProvider(settings))
    private val moduleLazy: Lazy<ServiceRegistry> = lazy(FallbackProvider(module))
    private lateinit var scanListener: ScanErrorListener
    var backgroundListener: ScanErrorListener? = null

    init {
        Logger.init(context)
        "init()".log2(LogLevel.INFO, "ActiveTrackingService")

        //init locator
        val configStore = PersistentConfigStore(context)
        synchronized(ComponentMap::class.java) {
            registry = configStore
        }

        //init App module
        getModule().initialize(context.applicationContext)

        //restore state
        scanListener = ScanResultDispatcher(this)
        val e = ScanErrorStore.getInstance()
        val tm = bluetoothManager
        // Restores state from the scheduler's last status for the background task. A doze stop
        // only records the error, while a system cancel reschedules the task and then records
        // SCHEDULER_OS_ABORTED.
        when (tm.getStatus("AtsBackgroundTask")) {
            ScheduleStatus.ERROR_DISABLED_IN_DOZE -> e.updateError(ScanErrorReason.DISABLED_IN_DOZE)
            ScheduleStatus.ERROR_SYSTEM_CANCELED -> {
                // The task is cancelled first because startBackgroundScan throws if it is still
                // scheduled. The error is set afterwards because startBackgroundScan clears the
                // stored error.
                bluetoothManager.cancel("AtsBackgroundTask")
                startBackgroundScan()
                e.updateError(ScanErrorReason.SCHEDULER_OS_ABORTED)
            }
            else -> {
                /* NOP */
            }
        }

        // The listener is registered after the status check, so the next line replays any error
        // recorded above, or left over, that it would otherwise miss.
        e.registerListener(scanListener)
        e.lastError?.let { scanListener.onScanError(it) }

        // init HRID Repository
        val executors = getModule().executors()
        // Both repository loads run on the worker scope with the main-thread executor passed in,
        // and init returns without waiting for them.
        executors.workerScope.launch(block = HridRepoInitTask(hridRepo, executors.mainThreadExecutor))
        // init template Repository
        executors.workerScope.launch(block = ConversionTemplateInitTask(tmpRepo, executors.mainThreadExecutor))
    }

    fun getModule(): ServiceRegistry = moduleLazy.value
    val bluetoothManager: Scheduler get() = bluetoothLazy.value
    val settings: TaskManager get() = settingsLazy.value

    @SuppressLint("StaticFieldLeak")
    fun startBackgroundScan() {
        "startBackgroundScan()".log2(LogLevel.INFO, "ActiveTrackingService")
        if (bluetoothManager.isScheduled("AtsBackgroundTask")) {
            "background scanner is already scheduled".log2(LogLevel.ERROR, "ActiveTrackingService")
            throw IllegalStateException("Background scanner is already scheduled. Call stopBackgroundScanning() first!")
        }
        val config = TrackingConfiguration.getInstance()
        val e = ScanErrorStore.getInstance()
        // Clears any stale error before scheduling, which also notifies registered listeners with
        // null.
        e.updateError(null)

        bluetoothManager.schedule(
            "AtsBackgroundTask",
            config.interval,
            ConfigurationRefreshTask::class.java,
            BackgroundScanState::class.java
        )
    }

    fun stopBackgroundScan() {
        "stopBackgroundScan()".log2(LogLevel.INFO, "ActiveTrackingService")
        bluetoothManager.cancel("AtsBackgroundTask")
        val e = ScanErrorStore.getInstance()
        // reset the last error
        e.updateError(null)

        getRegistry().remove(TrackingConfiguration::class.java)
    }

}
