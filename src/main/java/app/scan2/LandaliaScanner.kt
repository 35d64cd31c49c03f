/*
 * Wraps a compound BLE and NFC scanner behind a callback-based API. Construction loads an HRID
 * library on a dedicated foreground handler thread and reports an empty or invalid library through
 * notification functions run on the Android main thread. startScan and stopScan post their work to
 * that same handler thread, so requests run one at a time in the order made. startScan turns a
 * ScanDescriptor into an NFC ScanConfiguration, a BLE TagConfiguration or both, validates them and
 * starts the compound scanner with the pair. Scanner events reach ScanEventDispatcher, which is
 * registered as the scanner's listener, while callers' callbacks live in an insertion-ordered set.
 */
package app.scan2

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import app.device.tag.BleDevice
import app.device.tag.ConfigurationFactory
import app.device.tag.ParserFactory
import app.device.tag.TagConfiguration
import app.log.LogLevel
import app.log.Logger
import app.nfc.scan2.DeviceScanBase
import app.nfc.scan2.NfcScanProvider
import app.nfc.scan2.ScanConfiguration
import app.nfc.scan2.ScanOperationFactory
import com.landalia.connectivity.vellator.CompoundScanner
import h.i.a.e.b.parser.ResourceManager
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.xmlpull.v1.XmlPullParserException

class LandaliaScanner @JvmOverloads constructor(context: Context, libStream: InputStream) {
    /**
     * Only the application context is kept, so an Activity passed in is not held by the scanner.
     */
    private val context: Context = context.applicationContext

    /**
     * Insertion-ordered set: adding the same callback twice keeps one entry, and removing an
     * absent one does nothing.
     */
    internal val callbacks: MutableSet<ScannerCallback<CompoundStartFailReason, ScanStopReason>>

    private val callback: ScanEventDispatcher
    private val scanner: CompoundScanner<ParserFactory, BleDevice, TagConfiguration, ConfigurationFactory, NfcScanProvider, DeviceScanBase, ScanConfiguration, ScanOperationFactory>


    private val settings: NfcScanProvider

    private val mainScope: CoroutineScope
    internal val backgroundScope: CoroutineScope

    init {
        //INITIALIZE LOGGER
        Logger.init(this.context)

        callbacks = LinkedHashSet()

        callback = ScanEventDispatcher(this)

        val defTag = TagConfiguration().Builder().build()
        val parserFactory = ParserFactory(this.context)

        settings = NfcScanProvider()

        val defNfc = ScanConfiguration.ScanConfigurationBuilder().build()

        // The compound scanner starts with default BLE and NFC configurations; startScan supplies
        // the real ones for each scan.
        scanner = CompoundScanner(parserFactory, defTag, settings, defNfc)

        // A single dedicated thread at foreground priority runs all scanner work posted through
        // mainScope.
        val executor = HandlerThread(LandaliaScanner::class.java.simpleName, Process.THREAD_PRIORITY_FOREGROUND)
        executor.start()

        val mainLooper = Handler(executor.looper)

        // SupervisorJob keeps one failed coroutine from cancelling the scope; an exception
        // escaping a launched block, such as the IllegalArgumentException from startScan, goes to
        // this handler and is logged instead of reaching the caller.
        mainScope = CoroutineScope(SupervisorJob() + mainLooper.asCoroutineDispatcher() +
            CoroutineExceptionHandler { _, e -> timber.log.Timber.tag("ToolScan").e(e) })
        // Notifications to the library's users run on the Android main thread through this scope.
        backgroundScope = CoroutineScope(Dispatchers.Main)

        scanner.addListener(this.callback)

        // The HRID library is read off the main thread, and each failing outcome is reported back
        // on the main thread.
        mainScope.launch {
            try {
                val hridRepo = ResourceManager.getInstance()

                // load HRIDs library
                hridRepo.load(libStream)

                // A stream that loads but yields no entries is reported the same way as a read
                // failure.
                if (hridRepo.isEmpty) {
                    backgroundScope.launch { notifyEmptyHridRepo() }
                }
            } catch (ignored: IOException) {
                // An unreadable stream reports an empty repository, not an invalid one.
                backgroundScope.launch { notifyEmptyHridRepo() }
            } catch (e: XmlPullParserException) {
                // Malformed XML and an invalid nested HRID both report an invalid repository with
                // the exception's message.
                backgroundScope.launch { notifyInvalidHridRepo(e.message ?: "") }
            } catch (e: ResourceManager.InvalidNestedHridException) {
                backgroundScope.launch { notifyInvalidHridRepo(e.message ?: "") }
            }
        }
    }


    /**
     * Adds the scanner callback.
     *
     * @param callback the callback.
     */
    fun addCallback(callback: ScannerCallback<CompoundStartFailReason, ScanStopReason>) {
        callbacks.add(callback)
    }

    /**
     * @param callback Scanner callback.
     */
    fun removeCallback(callback: ScannerCallback<CompoundStartFailReason, ScanStopReason>) {
        callbacks.remove(callback)
    }



    /**
     * Starts scanning using the scan configuration.
     *
     * @param configuration the scan configuration.
     * @throws java.lang.IllegalArgumentException     if the invoked with invalid configuration.
     */
    fun startScan(configuration: ScanDescriptor) {
        // All work runs on the handler thread, so startScan returns before validation and the
        // start happen.
        mainScope.launch {
            // Both checks always run, so when NFC and BLE are both active two start-failure
            // notifications are posted, one per type.
            var nfcRejected = rejectIfAlreadyStarted(this@LandaliaScanner, ScannerType.NFC)
            var bleRejected = rejectIfAlreadyStarted(this@LandaliaScanner, ScannerType.BLE)

            if (nfcRejected || bleRejected) {
                return@launch
            }

            // Log entry: level, message and tag
            val logLevel = LogLevel.INFO
            val logMessage = "message: scan invoked with configurations, %s".format(configuration)
            timber.log.Timber.tag("ToolScan")


            var scanConf: ScanConfiguration? = null
            val filterOptions = configuration.filterOptions
            var duration: Int

            // Filter options build the NFC configuration; without them no NFC configuration is
            // passed on.
            if (filterOptions != null) {
                duration = configuration.scanDurationSec
                val deviceTypeSet = filterOptions.deviceTypes
                val dispatchActivity = filterOptions.activity

                if (dispatchActivity != null) {
                    // The dispatch activity is written into the shared settings object, so it
                    // stays in place for a later request that omits it.
                    settings.dispatchActivity = dispatchActivity
                }

                // The builder keeps its settings in fields: the duration and the device types.
                scanConf = ScanConfiguration.ScanConfigurationBuilder()
                    .apply {
                        durationSeconds = duration
                        // Clearing first replaces, rather than extends, the builder's default
                        // device types.
                        deviceTypes.clear()
                        deviceTypes.addAll(deviceTypeSet)
                    }
                    .build()
            }


            var tagConfiguration: TagConfiguration? = null
            val discoveryOptions = configuration.discoveryOptions

            // Discovery options build the BLE configuration, using the same scanDurationSec as the
            // NFC side.
            if (discoveryOptions != null) {
                duration = configuration.scanDurationSec
                val scannerMode = discoveryOptions.scanMode
                val deviceType = discoveryOptions.deviceTypes
                val minRssi = discoveryOptions.minRssi
                val allowDuplicates = discoveryOptions.allowDuplicates

                // Duplicates are filtered exactly when allowDuplicates is false.
                tagConfiguration = TagConfiguration().Builder()
                    .setDuration(duration.toLong())
                    .setScanResultMode(scannerMode)
                    .setDeviceTypes(deviceType.toList())
                    .setRssiThreshold(minRssi)
                    .setFilterDuplicates(!allowDuplicates)
                    .build()
            }

            // At least one side must be configured, and each configured side needs a device type;
            // for example, filter options with an empty device type set fail with the NFC message
            // even when the BLE side is valid.
            if (tagConfiguration == null && scanConf == null) {
                throw IllegalArgumentException("Scanner configurations not specified")
            }

            // No deviceType specified for BLE Scan
            if (tagConfiguration != null && tagConfiguration.deviceTypes.isEmpty()) {
                throw IllegalArgumentException("Ble device type not specified")
            }

            // No deviceType specified for NFC Scan
            if (scanConf != null && scanConf.deviceTypes.isEmpty()) {
                throw IllegalArgumentException("Nfc device type not specified")
            }

            // BLE goes first and NFC second, matching DeviceConfigPair's type order; a null side
            // carries no configuration.
            scanner.start(DeviceConfigPair(tagConfiguration, scanConf))
        }
    }


    /**
     * Whether a scan of the given type is running.
     */
    fun isScanning(scannerType: ScannerType): Boolean = scanner.isActive(scannerType)

    /**
     * Stops the scanning from all device types.
     */
    fun stopScan() {
        // Posted to the same handler thread as startScan, so a stop requested after a start runs
        // after it.
        mainScope.launch {
            // Log entry: level and tag
            val logLevel = LogLevel.INFO
            timber.log.Timber.tag("ToolScan")
            scanner.stop()
        }
    }

    companion object {
        /**
         * Returns true and posts a SCANNER_ALREADY_STARTED failure for that type to the main
         * thread when the compound scanner reports it active; otherwise returns false with no side
         * effect.
         */
        fun rejectIfAlreadyStarted(d: LandaliaScanner, device: ScannerType): Boolean {
            if (d.scanner.isActive(device)) {
                // Log entry: level, message and tag
                val logLevel = LogLevel.ERROR
                val logMessage = "%s scan start invoked when scan was already started".format(
                    device.toString()
                )
                timber.log.Timber.tag("ToolScan")

                val scanError =
                    CompoundStartFailReason.SCANNER_ALREADY_STARTED

                d.backgroundScope.launch {
                    notifyScanStartFailed(
                        d,
                        device,
                        scanError
                    )
                }

                return true
            }

            return false
        }
    }
}
