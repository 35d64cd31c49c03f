/*
 * Collects BLE tag identifiers during a foreground scan and turns them into asset lookups in timed
 * batches. The scan coordinator calls back into this class, and found identifiers go into a shared
 * set. Once a scan finishes, a Timer drains that set through ScanTimerTask. Each batch's
 * ScanAssetCallback then reports assets or errors to the listener given in attach.
 */
package app.ats.scan.foreground

import android.content.Context
import app.assets.di.AtsModule
import app.assets.di.inject
import app.assets.di.AtsComponent as DaggerAtsComponent
import app.assets.provider.AssetListProvider
import app.ats.scan.listener.ScanEventListener
import app.device.tag.BleDevice
import app.scan.exception.ScanException
import app.scan.foreground.ForegroundScan
import app.scan.foreground.ForegroundScanCallback
import app.scan.foreground.ForegroundScanControl
import app.scan.foreground.ScanConfig
import java.util.Collections
import java.util.Timer
import javax.inject.Inject

class ForegroundAssetScanner(context: Context) : ScanControl, ForegroundScanCallback {
    private val scanCoordinator: ForegroundScanControl
    private var scanTimer: Timer? = null
    @Inject
    lateinit var assetProvider: AssetListProvider
    /**
     * Set only by attach; a callback that reads it before attach throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var scanEventListener: ScanEventListener
    /**
     * Upper bound on ids per fetch. With 30 pending ids, one tick sends 24 and the next tick, 2000
     * ms later, sends the remaining 6.
     */
    internal val maxBatchSize = 24
    private val scanPeriod = 2000L
    private val scanDelay = 2000L
    /**
     * Synchronized because the Timer's thread reads and removes batches while onDeviceFound adds
     * to it. Being a set, repeat sightings of a pending tag add nothing.
     */
    internal val scanTagMutableSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    init {
        DaggerAtsComponent.builder()
            .atsModule(
                AtsModule(
                    context = context
                )
            )
            .build()
            .inject(this)
        // Passes this as the callback, so scan events arrive at onDeviceFound, onScanFinished and
        // onScanError.
        scanCoordinator = ForegroundScan(context, this)
    }

    override fun attach(scanEventListener: ScanEventListener, scanConfig: ScanConfig?) {
        this.scanEventListener = scanEventListener
        scanCoordinator.startScan(
            scanConfig
        )
    }

    override fun onDeviceFound(tag: BleDevice) {
        scanTagMutableSet.add(tag.identifier)
    }

    override fun onScanFinished() {
        scanEventListener.onScanStarted()
        scanTimer?.cancel()
        // A cancelled Timer cannot be scheduled again, so each finished scan replaces the old one.
        // The first drain runs after scanDelay, then again every scanPeriod.
        scanTimer = Timer().apply {
            schedule(
                ScanTimerTask(
                    this@ForegroundAssetScanner
                ),
                scanDelay,
                scanPeriod
            )
        }
    }

    override fun onScanError(scanException: ScanException) {
        scanEventListener.onScanException(scanException)
        // Pending ids stay in the set here; only stop clears them.
        scanTimer?.cancel()
    }

    override fun stop() {
        scanCoordinator.stop()
        scanTimer?.cancel()
        scanTagMutableSet.clear()
    }
}
