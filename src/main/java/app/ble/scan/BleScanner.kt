/*
 * Runs one Android BLE scan session. start checks location permission, location and Bluetooth,
 * builds ScanFilters from configuration, starts the system scanner and, if a duration is set,
 * schedules a timeout. stop, the timeout, connectivity changes and scanner failures all end in
 * stopScanWithState. Results pass through ScanCallbackHandler and are processed on
 * coroutineContext, ending in processPeripheral, which updates discoveredPeripherals according to
 * the result mode. Every callback notification is posted as a Runnable to the main-looper handler,
 * and configure is refused while scanning, so the configuration stays fixed for a session.
 */
package app.ble.scan

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.ScanError
import app.connectivity.log.Log
import app.log.LogLevel
import app.connectivity.monitor.ConnectivityMonitor
import app.scan.DeviceScanCallback
import app.scan.ScanMode
import app.utils.toHexString
import device.peripheral.PeripheralPlatform
import java.util.Collections
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Log tag used by the BLE scanning components
 */
internal const val TAG = "BleScan"

/**
 * Initialize the peripheral scanning process for BLE environment
 *
 * @property applicationContext application context
 */
class BleScanner(applicationContext: Context) : PeripheralPlatform<BlePeripheral, ScanError, BleScanSettings> {

    /**
     * Assigned in start only after all checks pass and before scanning becomes true;
     * stopScanWithState touches it only while scanning is true, so that path never reads it
     * uninitialized.
     */
    private lateinit var systemBluetoothLeScanner: BluetoothLeScanner // system bluetooth LE scanner
    /**
     * Replaced only through configure, and only while no scan is running.
     */
    internal var configuration: BleScanSettings = BleScanSettings.Builder().build()
    /**
     * Stays null until a scan with a finite duration starts; cancelled in stopScanWithState but
     * never reset to null.
     */
    private var scanTimer: Timer? = null
    /**
     * A set, so adding the same callback twice keeps a single entry, and notifications follow
     * insertion order.
     */
    internal val callbacks = LinkedHashSet<DeviceScanCallback<BlePeripheral, ScanError>>()
    /**
     * Written from result coroutines on coroutineContext and read on stop; ScanResultProcessor
     * also locks it so that its lookup and update happen as one step.
     */
    internal val discoveredPeripherals = Collections.synchronizedList(arrayListOf<BlePeripheral>())
    private val systemStateListener = SystemStateListener(this)
    /**
     * True from a successful start until the first stopScanWithState; it makes repeated stops do
     * nothing and gates result processing in ScanCallbackHandler.
     */
    internal var scanning = false
    /**
     * The same instance is passed to both startScan and stopScan, because the system scanner stops
     * the scan registered with that callback.
     */
    private val scanCallback = ScanCallbackHandler(this)
    private val systemUtils = ConnectivityMonitor(applicationContext.applicationContext)
    private val scannerProvider: LeScannerProvider
    /**
     * Callback notifications and the timeout stop all run on the main thread through this handler,
     * in the order they were posted.
     */
    internal val handler = Handler(Looper.getMainLooper())
    private val timeSource: TimerProvider = DefaultTimerProvider()
    internal val coroutineContext: CoroutineContext = Dispatchers.Default

    /**
     * Every new BleScanner overwrites the shared AppContextHolder values with its own context and
     * monitor.
     */
    init {
        AppContextHolder.appContext = applicationContext.applicationContext
        AppContextHolder.systemUtils = systemUtils
        scannerProvider = DefaultLeScannerProvider(applicationContext, systemUtils)
    }

    /**
     * Scans for BLE devices. Scanner will continue scanning until <code>stop()</code> is called,
     * or the <code>scanTimeout</code> elapsed.
     */
    override fun start() {
        // A second start while scanning only logs an error and changes nothing.
        if (!scanning) {
            Log.i(TAG) { "Starting BleScanner with scanConfig: ${ScanConfigFormatter.format(configuration)}" }
            // Cleared before the checks, so the previous session's peripherals are dropped even
            // when start then throws.
            discoveredPeripherals.clear()

            // Checks run in order: permission, location enabled, Bluetooth. The first failure
            // throws IllegalStateException with the ScanError name as its message, leaving
            // scanning false and notifying no callback, so callers must catch it.
            if (!systemUtils.hasLocationPermission()) {
                with(ScanError.LOCATION_PERMISSION_NOT_GRANTED) {
                    Log.e(TAG) { "Could not start BLE scanning, reason = ${this.name}" }
                    throw IllegalStateException(this.name)
                }
            }

            if (!systemUtils.isLocationEnabled()) {
                with(ScanError.LOCATION_DISABLED) {
                    Log.e(TAG) { "Could not start BLE scanning, reason = ${this.name}" }
                    throw IllegalStateException(this.name)
                }
            }

            // An unsupported Bluetooth is reported the same way as a disabled one.
            if (!systemUtils.bluetoothSupported || !systemUtils.isBluetoothEnabled()) {
                with(ScanError.BLUETOOTH_DISABLED) {
                    Log.e(TAG) { "Could not start BLE scanning, reason = ${this.name}" }
                    throw IllegalStateException(this.name)
                }
            }

            // Null while the adapter provides no LE scanner. Fetched before scanning is set, so this
            // failure too leaves scanning false and no callback called.
            val leScanner = scannerProvider.getLeScanner()
                ?: throw IllegalAccessError("Illegal access to BluetoothLeScanner!")
            systemBluetoothLeScanner = leScanner

            // Set before the start notifier and before startScan, so results that arrive at once
            // already pass the scanning check.
            scanning = true

            // Posted, so onScanStarted runs on the main thread after start has returned.
            handler.post(ScanStartNotifier(this))
            // Removed again in stopScanWithState; while registered, a lost or changed connection
            // ends the scan.
            systemUtils.addConnectivityListener(systemStateListener)

            leScanner.run {
                val filters: MutableList<ScanFilter> = mutableListOf()

                // One ScanFilter per service UUID, each with manufacturer data when present. For
                // example, a filter with two UUIDs and data gives two ScanFilters. Data is also
                // used as the mask, so only the bits set in data must be set in the advertisement.
                configuration.filters.forEach { filterData ->
                    if (filterData.serviceUuids.isNotEmpty()) {
                        // searching by all predefined service UUIDs if there are some
                        filterData.serviceUuids.forEach { uuid ->
                            // set manufacture specific data if there are some or just set a service UUID to the filter
                            filters += ScanFilter.Builder()
                                .setServiceUuid(ParcelUuid.fromString(uuid.toString()))
                                .run {
                                    // With no data, the filter matches by service UUID alone.
                                    filterData.data?.let { data ->
                                        setManufacturerData(
                                            filterData.manufacturerId, data, data
                                        ).build()
                                    } ?: build()
                                }
                        }
                    } else {
                        // searching by manufacturer id (manufacture specific data)
                        ScanFilter.Builder()
                            .run {
                                // A filter with neither UUIDs nor data adds nothing; if every
                                // filter is like that, the list is empty and the system scanner
                                // reports all devices, leaving ScanResultProcessor to filter by
                                // manufacturer id.
                                filterData.data?.let { data ->
                                    filters += setManufacturerData(filterData.manufacturerId, data, data).build()
                                }
                            }
                    }
                }

                // The scan mode is always low latency, whatever the configuration holds;
                // reportDelay is not passed to the system.
                startScan(
                    filters,
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build(),
                    scanCallback
                )
            }

            Log.i(TAG) { "BLE scanner is started!" }

            // a duration of -1 means infinite scanning, so no timeout is scheduled
            configuration.duration.also {
                // Only a finite duration schedules a timeout; for example, 30 becomes a 30000 ms
                // delay.
                if (it != -1 && scanning) {
                    // createTimer may return null, in which case no timeout is scheduled and
                    // scanTimer stays null.
                    scanTimer = timeSource.createTimer().apply {
                        this?.schedule(ScanTimeoutTask(this@BleScanner), TimeUnit.SECONDS.toMillis(it.toLong()))
                    }
                }
            }
        } else {
            Log.e(TAG) {
                "BLE scanner was already started.\n" + "Please check your implementation!"
            }
        }
    }

    /**
     * Stops scanning the Bluetooth devices.
     * Calling of this function will also cause the <code>ScanCallback.onScanStopped(ScanError)</code>
     * to be called automatically.
     */
    override fun stop() {
        // Reports USER_STOPPED; when nothing is scanning it only logs an error and no callback
        // fires.
        Log.i(TAG) { "Stopping the BLE scanner..." }
        stopScanWithState(ScanError.USER_STOPPED)
    }

    /**
     * While scanning, the new settings are discarded and only an error is logged.
     */
    override fun configure(cfg: BleScanSettings) {
        if (scanning) {
            Log.e(TAG) {
                "Could not update scanner configuration while scanning is in progress..."
            }
        } else {
            Log.i(TAG) {
                "Configuring scanner with params: ${ScanConfigFormatter.format(cfg)}"
            }

            configuration = cfg
        }
    }

    /**
     * Callbacks may be added at any time, even mid-scan, and then receive the notifications posted
     * after that.
     */
    override fun addCallback(callback: DeviceScanCallback<BlePeripheral, ScanError>) {
        Log.i(TAG) { "Adding callback: $callback" }
        callbacks.add(callback)
    }

    override fun removeCallback(callback: DeviceScanCallback<BlePeripheral, ScanError>) {
        Log.i(TAG) { "Removing callback: $callback" }
        callbacks.remove(callback)
    }

    /**
     * Notifies all registered [ScanCallback]'s about the current state
     * of scanning process
     */
    private fun notifyCallbacks(state: ScanError) {
        // With no callbacks registered, nothing is posted, not even the collected group results.
        if (callbacks.isNotEmpty()) {
            when (state) {
                // In GROUP_RESULT mode, the collected peripherals are posted once as a copy before
                // onScanStopped, and the handler's FIFO order delivers the devices first. The copy
                // keeps the posted list apart from the one cleared by the next start.
                ScanError.USER_STOPPED, ScanError.TIMEOUT -> {
                    if (ScanMode.GROUP_RESULT == configuration.resultMode) {
                        if (discoveredPeripherals.isNotEmpty()) {
                            val copy = ArrayList(discoveredPeripherals)
                            handler.post(DiscoveredPeripheralsNotifier(this, copy))
                        }
                    }
                    handler.post(StateNotifierFirst(this, state))
                }
                // Error states are reported through StateNotifierSecond; any other state is
                // dropped without notice.
                ScanError.LOCATION_PERMISSION_NOT_GRANTED,
                ScanError.LOCATION_DISABLED,
                ScanError.BLUETOOTH_DISABLED, ScanError.INTERNAL_SCANNER_ERROR -> {
                    handler.post(StateNotifierSecond(this, state))
                }
                else -> {
                    // currently unknown state, simply ignore this for now
                }
            }
        }
    }

    /**
     * The single stop path for stop, the timeout, scanner failure and connectivity changes; only
     * the first call during a session has any effect.
     */
    internal fun stopScanWithState(state: ScanError) {
        if (scanning) {
            // Error states log at ERROR level, USER_STOPPED and similar at INFO.
            with(if(state.isError) LogLevel.ERROR else LogLevel.INFO) {
                Log.log(TAG, this) { "BLE scanner is going to be stopped, reason: ${state.name}" }
            }
            // Cleared before stopScan, so results still in flight are dropped by
            // ScanCallbackHandler.
            scanning = false

            // An IllegalStateException from stopScan is only logged; the finally block still
            // unregisters the listener, cancels the timer and notifies callbacks.
            try {
                systemBluetoothLeScanner.stopScan(scanCallback)
            } catch (e: IllegalStateException) {
                Log.e(TAG) { e.message ?: "Unknown error" }
            } finally {
                systemUtils.removeConnectivityListener(systemStateListener)
                scanTimer?.cancel()
                notifyCallbacks(state)
            }
        } else {
            Log.e(TAG) { "Scanner is no longer working" }
        }
    }

    /**
     * processPeripheral is called by ScanResultProcessor while it holds the discoveredPeripherals
     * lock, so the index passed in is still valid here.
     */
    companion object {
        /**
         * Decide what it is better to do with BLE peripheral depending on scan mode
         * and resulted data.
         *
         * @param peripheral peripheral built from the scan response of the BLE device
         * @param idx index of the last equal discovered peripheral, -1 if it is new
         */
        fun processPeripheral(scanner: BleScanner, peripheral: BlePeripheral, idx: Int) {
            // idx comes from lastIndexOf, so -1 means no equal peripheral was recorded yet, by
            // BlePeripheral's equality.
            val isNew = idx == -1

            // SINGLE_RESULT delivers each new peripheral at once as a one-element list. A repeat
            // is delivered again only when allowLegacy is set and its raw bytes differ from the
            // last equal entry; it is appended, so the next lastIndexOf finds it.
            when (scanner.configuration.resultMode) {
                ScanMode.SINGLE_RESULT -> {
                    if (isNew) {
                        Log.i(TAG) { "New device peripheral ${peripheral.rawData.toHexString()}, " + String.format(Locale.getDefault(), "mac: %1\$s, name: %2\$s, rssi: %3\$d, battery: %4\$d", peripheral.address, peripheral.name, peripheral.signalStrength, scanner.systemUtils.batteryLevel) }
                        scanner.discoveredPeripherals.add(peripheral)
                        scanner.handler.post(DiscoveredPeripheralsNotifier(scanner, arrayListOf(peripheral)))
                    } else if (scanner.configuration.allowLegacy && !scanner.discoveredPeripherals[idx].rawData.contentEquals(peripheral.rawData)) {
                        Log.i(TAG) { "New device peripheral data, " + String.format(Locale.getDefault(), "mac: %1\$s, name: %2\$s, rssi: %3\$d, battery: %4\$d", peripheral.address, peripheral.name, peripheral.signalStrength, scanner.systemUtils.batteryLevel) }
                        scanner.discoveredPeripherals.add(peripheral)
                        scanner.handler.post(DiscoveredPeripheralsNotifier(scanner, arrayListOf(peripheral)))
                    }
                }

                // GROUP_RESULT delivers nothing here and only collects until stop or timeout. For
                // peripheral A sending data X, then X, then Y, allowLegacy gives [A(X), A(Y)],
                // otherwise [A(Y)], since the old entry is removed and the newest appended.
                ScanMode.GROUP_RESULT -> {
                    if (isNew) {
                        Log.i(TAG) { "New device peripheral, " + String.format(Locale.getDefault(), "mac: %1\$s, name: %2\$s, rssi: %3\$d, battery: %4\$d", peripheral.address, peripheral.name, peripheral.signalStrength, scanner.systemUtils.batteryLevel) }
                        scanner.discoveredPeripherals.add(peripheral)
                    } else if (!scanner.configuration.allowLegacy) {
                        // keep only the latest advertisement of the peripheral
                        scanner.discoveredPeripherals.removeAt(idx)
                        scanner.discoveredPeripherals.add(peripheral)
                    } else if (!scanner.discoveredPeripherals[idx].rawData.contentEquals(peripheral.rawData)) {
                        Log.i(TAG) { "New device peripheral data, " + String.format(Locale.getDefault(), "mac: %1\$s, name: %2\$s, rssi: %3\$d, battery: %4\$d", peripheral.address, peripheral.name, peripheral.signalStrength, scanner.systemUtils.batteryLevel) }
                        scanner.discoveredPeripherals.add(peripheral)
                    }
                }

                else -> {
                    // other modes are not handled here
                }
            }
        }
    }
}
