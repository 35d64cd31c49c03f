/*
 * start turns on reader mode in the activity for four tag technologies and registers an
 * adapter-state listener. Unless the configured duration is -1, it also schedules ScanTimeoutTask.
 * Tags arrive in NfcTagListener, which fills results. Every listener notification is posted to
 * handler as a Runnable. The stop paths (stop, the timeout and the adapter turning off) all go
 * through stopScan, where the scanning flag makes a second stop do nothing. configure takes effect
 * only while no scan is running.
 */
package nfc

import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.log.LogLevel
import app.connectivity.monitor.AdapterStateListener
import app.connectivity.monitor.ConnectivityMonitor
import h.i.nfc.device.DefaultNdefFactory
import h.i.nfc.device.NdefFactory
import h.i.nfc.device.NfcDeviceStatus
import h.i.nfc.device.NfcTagInfo
import app.scan.DeviceScanCallback
import app.scan.ScanConfigBuilder
import app.scan.ScanInterval
import device.peripheral.PeripheralPlatform
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity

/**
 * Runs NFC reader-mode scans for dispatchActivity and reports to DeviceScanCallback listeners through
 * handler.
 */
class NfcScanner(private val dispatchActivity: AppCompatActivity) : PeripheralPlatform<NfcTagInfo, NfcDeviceStatus, NfcScanConfig> {

    private var scanning = false
    private var scanTimer: Timer? = null
    /**
     * Default is a one-hour scan: 60 * 60 = 3600 seconds.
     */
    private var config: NfcScanConfig = NfcScanConfig(60 * 60, ScanInterval(10, 60 * 60))
    /**
     * Cleared at each start and appended by NfcTagListener for every NDEF tag.
     */
    internal val results: ArrayList<NfcTagInfo> = arrayListOf()
    internal val listeners: MutableSet<DeviceScanCallback<NfcTagInfo, NfcDeviceStatus>> = mutableSetOf()
    /**
     * Assigned only when NFC is available. Otherwise start throws before reaching it, and stopScan
     * touches it only after a successful start.
     */
    private lateinit var nfcAdapter: NfcAdapter
    private val readerFlags =
        NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NFC_F or
                NfcAdapter.FLAG_READER_NFC_V
    private val readerCallback: NfcAdapter.ReaderCallback = NfcTagListener(this)
    private val stateListener: AdapterStateListener = NfcStateListener(this)
    private val timerFactory: TimerFactory = DefaultTimerFactory()
    /**
     * Bound to the looper of the thread that constructs the scanner, preparing one if that thread
     * has none. Notifications and the timeout's stopScan run there.
     */
    internal val handler: Handler = run {
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        Handler()
    }
    internal val systemUtils: ConnectivityMonitor = ConnectivityMonitor(dispatchActivity.applicationContext)
    internal val tagReader: NdefFactory = DefaultNdefFactory()

    init {
        if (systemUtils.isAvailable()) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(dispatchActivity.applicationContext)
        }
    }

    /**
     * Starts a scanning process to discover devices.
     */
    override fun start() {
        // A start while already scanning does nothing.
        if (!scanning) {
            if (!systemUtils.isAvailable())
                throw IllegalStateException("NFC feature not supported")
            String.format(
                Locale.getDefault(),
                "scanDuration_sec: %1\$s",
                if (config.durationSeconds == -1) "INFINITE" else config.durationSeconds.toString()
            )
            timber.log.Timber.tag("NfcScan")
            // Results are cleared before the enabled check, so a start that throws still empties
            // them.
            results.clear()
            if (!nfcAdapter.isEnabled) {
                NfcDeviceStatus.NFC_DISABLED.also {
                    it.name
                    timber.log.Timber.tag("NfcScan")
                    throw IllegalStateException(Unit.toString())
                }
            }
            // The flag is set before reader mode is enabled, so from here on stopScan can undo
            // everything start sets up.
            scanning = true
            nfcAdapter.enableReaderMode(dispatchActivity, readerCallback, readerFlags, Bundle.EMPTY)
            handler.post(ScanStartedNotifier(this))
            systemUtils.addListener(stateListener)
            timber.log.Timber.tag("NfcScan")
            if (config.durationSeconds != -1 && scanning) {
                // Each scan gets a new timer because the previous one may have been cancelled.
                // Example: 30 seconds schedules the timeout at 30,000 ms.
                timerFactory.createTimer().also { scanTimer = it }?.schedule(
                    ScanTimeoutTask(this),
                    TimeUnit.SECONDS.toMillis(config.durationSeconds.toLong())
                )
            }
        } else timber.log.Timber.tag("NfcScan")
    }

    /**
     * Configures scanning apply checks before start.
     */
    override fun configure(cfg: NfcScanConfig) {
        val configDelgate: NfcScanConfig = cfg as NfcScanConfig
        if (scanning) timber.log.Timber.tag("NfcScan")
        else {
            String.format(
                Locale.getDefault(),
                "scanDuration_sec: %1\$s",
                if (configDelgate.durationSeconds == -1) "INFINITE" else configDelgate.durationSeconds.toString()
            )
            timber.log.Timber.tag("NfcScan")
            // Stored only while idle; the new duration applies at the next start.
            this.config = configDelgate
        }
    }

    /**
     * Adds a scanning listener.
     *
     * @param callback the listener
     */
    override fun addCallback(callback: DeviceScanCallback<NfcTagInfo, NfcDeviceStatus>) {
        timber.log.Timber.tag("NfcScan")
        listeners.add(callback)
    }

    /**
     * Removes a scanning listener.
     *
     * @param callback the listener
     */
    override fun removeCallback(callback: DeviceScanCallback<NfcTagInfo, NfcDeviceStatus>) {
        timber.log.Timber.tag("NfcScan")
        listeners.remove(callback)
    }

    /**
     * Stops a scanning process.
     */
    override fun stop() {
        timber.log.Timber.tag("NfcScan")
        stopScan(NfcDeviceStatus.USER_STOPPED)
    }

    /**
     * Stop procedure execution.
     *
     * @param status the status of NFC Device
     */
    internal fun stopScan(status: NfcDeviceStatus) {
        if (scanning) {
            val level = if (status.isError) LogLevel.ERROR else LogLevel.INFO
            status.name
            timber.log.Timber.tag("NfcScan")
            level.ordinal
            scanning = false
            // Reader mode, the state listener and the timer are released before listeners are told
            // the stop reason.
            nfcAdapter.disableReaderMode(dispatchActivity)
            systemUtils.removeListener(stateListener)
            scanTimer?.cancel()
            handler.post(ScanStoppedNotifier(this, status))
        } else timber.log.Timber.tag("NfcScan")
    }
}
