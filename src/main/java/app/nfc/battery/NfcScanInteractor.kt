/*
 * Adapts ScannerApi to the NfcScanner interface. The constructor injects the scanner and a tag
 * factory through a Dagger component built with the activity. startScan registers an adapter that
 * forwards state changes, scan failures and read results to the caller's NfcTagCallback. Each read
 * result goes through the factory, which turns it into a tag before delivery.
 */
package app.nfc.battery

import androidx.appcompat.app.AppCompatActivity
import app.nfc.callback.NfcTagCallback
import app.nfc.scan.ScannerApi
import app.nfc.scan.result.NFCScanResult as ScanResult2
import app.nfc.scan.result.ScanState
import javax.inject.Inject
import nfcscan.di2.DaggerNFCScanComponent
import nfcscan.di2.ScannerModule

class NfcScanInteractor(scanningActivity: AppCompatActivity): NfcScanner {
    @Inject
    lateinit var nfcScanner: ScannerApi

    @Inject
    lateinit var nfcTagFactory: NFCTagFactory

    /**
     * Injection happens in init, before startScan or stopScan can touch either lateinit field.
     */
    init {
        DaggerNFCScanComponent.builder()
            .scannerModule(ScannerModule(scanningActivity))
            .build()
            .inject(this)
    }

    override fun startScan(scanCallback: NfcTagCallback) {
        // Each call installs a new adapter object that wraps only the callback passed in this
        // call.
        nfcScanner.setScanCallback(object : ScannerApi.ScanCallback2 {
            override fun onResponse(newState: ScanState) {
                scanCallback.onSuccess(newState)
            }

            override fun onScanFailed(error: Exception) {
                scanCallback.onFailure(error)
            }

            override fun onResult(result: ScanResult2) {
                // Tag creation failures are reported to the callback like scan errors
                try {
                    scanCallback.onTagRead(nfcTagFactory.createTag(result))
                } catch (e: Exception) {
                    scanCallback.onFailure(e)
                }
            }
        })
    }

    override fun stopScan() {
        // The adapter set by startScan is not cleared here.
        nfcScanner.stopScan()
    }
}
