/*
 * Swaps the host activity's visible fragment when the system reports an NFC adapter state change:
 * the settings prompt when NFC goes off, and the tag activation screen when it comes on.
 */
package app.tags.smart.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import com.am.feature.tags.presentation.smart.view.TagActivationDeactivationActivity
import com.landalia.mobile.ontrack3.R

/**
 * BroadcastReceiver for receiving System broadcast whenever NFC state changes
 */
internal class NfcStateReceiver(private val hostActivity: TagActivationDeactivationActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED == intent.action) {
            // Adapter states are 1 off, 2 turning on, 3 on and 4 turning off. A missing extra
            // defaults to 1, so the prompt is shown, while states 2 and 4 leave the current
            // fragment in place.
            when (intent.getIntExtra(
                NfcAdapter.EXTRA_ADAPTER_STATE,
                1
            )) {
                1 -> hostActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container_frame, hostActivity.nfcSettingFragment).commit()
                3 -> hostActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.container_frame, hostActivity.tagActivationDeactivationFragment).commit()
            }
        }
    }
}
