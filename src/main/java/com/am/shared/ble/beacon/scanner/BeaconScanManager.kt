package com.am.shared.ble.beacon.scanner

import app.ats.scan.model.ScanAsset
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * App-wide hub for the assets found by beacon scanning. Screens observe the result batches while
 * they are visible; stopObserving ends every stream handed out so far.
 */
class BeaconScanManager private constructor() {

    private val scanResults = PublishRelay.create<MutableList<ScanAsset>>()
    private val stopSignal = PublishRelay.create<Unit>()

    /**
     * Batches of scanned assets, until the next stopObserving call.
     */
    fun observeScanResults(): Observable<MutableList<ScanAsset>> = scanResults.takeUntil(stopSignal)

    fun stopObserving() {
        stopSignal.accept(Unit)
    }

    companion object {
        private val shared by lazy { BeaconScanManager() }

        @JvmStatic
        fun getInstance(): BeaconScanManager = shared
    }
}
