package app.tags

import android.content.Context
import android.nfc.NfcAdapter

/**
 * NFC checks of the tag screens.
 */
object NfcUtils {

    /**
     * True when the device has an NFC adapter and it is switched on.
     */
    @JvmStatic
    fun isNfcAndDeviceCapable(context: Context): Boolean =
        NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
