/*
 * Implements NfcAvailability by passing every call to an NFCAvailability helper that a Dagger
 * component injects during construction. refresh opens the NFC settings screen through that
 * helper.
 */
package app.nfc.battery

import android.content.Context
import app.nfc.scan.NFCAvailability
import javax.inject.Inject
import nfcscan.di2.AvailabilityModule
import nfcscan.di2.DaggerNFCAvailabilityComponent

class NfcAvailabilityInteractor(context: Context): NfcAvailability {
    @Inject
    lateinit var nfcAvailabilityHelper: NFCAvailability

    /**
     * Injection runs in init, so the lateinit helper is set before any override can be called;
     * AvailabilityModule builds it from the given context.
     */
    init {
        DaggerNFCAvailabilityComponent.builder()
            .availabilityModule(AvailabilityModule(context))
            .build()
            .inject(this)
    }

    override fun isAvailable() = nfcAvailabilityHelper.isNfcEnabled()

    override fun refresh() {
        nfcAvailabilityHelper.openNfcSettings()
    }

    override fun isEnabled() = nfcAvailabilityHelper.isNfcSupported()
}
