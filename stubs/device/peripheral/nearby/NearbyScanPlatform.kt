// Stand-in for the device SDK's BLE peripheral platform: scans the devices placed nearby
// (NearbyDevices) instead of the radio. On start it reports the scan started, then every device
// nearby that the configuration accepts, then each one placed while it scans; it stops when asked,
// when the configured duration elapses, or when Bluetooth is off. Callbacks run on the main thread,
// in order, as the platform's do.
package device.peripheral.nearby

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.scan.ScanCallback2
import device.peripheral.PeripheralPlatform
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

class NearbyScanPlatform(private val context: Context) :
    PeripheralPlatform<NearbyPeripheral, NearbyStopReason, NearbyScanConfiguration> {

    private val callbacks = CopyOnWriteArraySet<ScanCallback2<NearbyPeripheral, NearbyStopReason>>()
    private val handler = Handler(Looper.getMainLooper())
    private var configuration = NearbyScanConfiguration()

    @Volatile
    var scanning = false
        private set

    private val placedListener = NearbyDevices.Listener { peripheral -> report(listOf(peripheral)) }
    private val timeout = Runnable { stopWith(NearbyStopReason.TIMEOUT) }

    override fun configure(config: NearbyScanConfiguration) {
        configuration = config
    }

    override fun start() {
        if (scanning) return
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            handler.post { callbacks.forEach { it.onScanStopped(NearbyStopReason.BLUETOOTH_DISABLED) } }
            return
        }
        scanning = true
        handler.post { callbacks.forEach { it.onScanStarted() } }
        NearbyDevices.addListener(placedListener)
        report(NearbyDevices.all())
        if (configuration.durationSec != -1) {
            handler.postDelayed(timeout, TimeUnit.SECONDS.toMillis(configuration.durationSec.toLong()))
        }
    }

    override fun stop() {
        stopWith(NearbyStopReason.USER_STOPPED)
    }

    override fun addCallback(callback: ScanCallback2<NearbyPeripheral, NearbyStopReason>) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: ScanCallback2<NearbyPeripheral, NearbyStopReason>) {
        callbacks.remove(callback)
    }

    private fun report(peripherals: List<NearbyPeripheral>) {
        val found = peripherals.filter { configuration.accepts(it) }.map { it.seenAgain() }
        if (found.isEmpty()) return
        handler.post { if (scanning) callbacks.forEach { it.onDevicesFound(found) } }
    }

    private fun stopWith(reason: NearbyStopReason) {
        if (!scanning) return
        scanning = false
        NearbyDevices.removeListener(placedListener)
        handler.removeCallbacks(timeout)
        handler.post { callbacks.forEach { it.onScanStopped(reason) } }
    }
}
