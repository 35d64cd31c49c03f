package app.ats.scan

import android.content.Context
import app.assets.di.AtsComponent
import app.assets.di.AtsModule
import app.ats.scan.foreground.ForegroundAssetScanner
import app.connectivity.permissions.ScanPermission
import app.connectivity.permissions.TagScanPermission
import app.scan.background.BackgroundScan
import app.scan.background.BackgroundScanControl
import com.jakewharton.rxrelay2.PublishRelay
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import sensor.tag.callback.ResultCallback
import sensor.tag.callback.ScanState

class AssetScanner(context: Context) {

    /** Built on first use (ScanActivity reads its value). */
    val foregroundAssetScanner = lazy { ForegroundAssetScanner(context) }
    private lateinit var atsBackgroundScan: BackgroundScanControl

    lateinit var tagScanPermission: ScanPermission
    private val scanStatePublishRelay by lazy { PublishRelay.create<ScanState>() }
    private val scanStateChangeListener by lazy {
        object : ResultCallback {
            override fun onResult(scanState: ScanState) {
                scanStatePublishRelay.accept(scanState)
            }
        }
    }

    companion object {
        /**
         * Kotlin callers read it as non-null; Java reads the field, which is null until set (its
         * getter is renamed so that it does not clash with getInstance()).
         */
        @JvmStatic
        @get:JvmName("requireInstance")
        lateinit var instance: AssetScanner

        @Transient
        private var probeArray: BooleanArray? = null

        /**
         * Coverage probe array of the scanner, created on first use.
         */
        @JvmStatic
        fun coverageFlags(): BooleanArray {
            return probeArray ?: Offline.getProbes("app/ats/scan/AssetScanner".hashCode().toLong(), "app/ats/scan/AssetScanner", 63)
                .also { probeArray = it }
        }

        /** The same probes as [coverageFlags], under the name the DI provider reads. */
        @JvmStatic
        fun coverageProbes(): BooleanArray = coverageFlags()

        fun getInstance(): AssetScanner {
            // Throws IllegalStateException until setInstance has stored a scanner; nothing here
            // creates one on demand.
            if (!this::instance.isInitialized) throw IllegalStateException()
            return instance
        }
    }

    init {
        AtsComponent.Builder()
            .atsModule(AtsModule(context)).build().atsModule.apply {
                atsBackgroundScan = BackgroundScan(context)
                tagScanPermission = TagScanPermission(context)
            }
    }

    fun getScanState() : ScanState {

        // Location permission is checked first, so with both location and Bluetooth off the state
        // reported is LOCATION_OFF.
        return when {
            !tagScanPermission.isLocationPermissionGranted() -> {
                ScanState.LOCATION_OFF
            }
            !(tagScanPermission.isBluetoothEnabled()) -> {
                ScanState.BLE_OFF
            }
            else -> {
                ScanState.READY_FOR_SCAN
            }
        }
    }

    fun startScan(): PublishRelay<ScanState> {
        // The same lazily built callback is passed on every call and forwards each change into the
        // one shared relay.
        tagScanPermission.startListening(scanStateChangeListener)
        // PublishRelay keeps no last value, so this current state reaches only subscribers already
        // attached to the relay.
        scanStatePublishRelay.accept(getScanState())
        return scanStatePublishRelay
    }

    /** The scan state changes that [startScan] publishes. */
    fun scanEvents(): PublishRelay<ScanState> = scanStatePublishRelay

    fun startBackgroundScan() {
        atsBackgroundScan.start()
    }

    fun stopBackgroundScan() {
        atsBackgroundScan.stop()
    }

    fun stopScan(){
        tagScanPermission.stopListening()
    }

}
