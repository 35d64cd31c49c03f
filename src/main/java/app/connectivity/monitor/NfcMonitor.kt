/*
 * Watches the device NFC adapter. Its queries report whether an adapter exists and is on, and a
 * broadcast receiver relays adapter state changes to a set of listeners. The receiver is
 * registered when the first distinct listener is added and unregistered once the set is empty.
 */
package app.connectivity.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import timber.log.Timber

class NfcMonitor(applicationContext: Context) : AdapterMonitor {
	private val context = applicationContext
	private val logTag = "SystemUtils"
	private val nfcManager = applicationContext.getSystemService(Context.NFC_SERVICE) as? NfcManager
	private val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
	private val listeners = mutableSetOf<AdapterStateListener>()

	private val receiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED == intent.action) {
				val extra = NfcAdapter.STATE_OFF

				// A missing state extra defaults to off, so such a broadcast notifies listeners as
				// adapter off; the turning states match neither branch.
				when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, extra)) {
					NfcAdapter.STATE_OFF -> listeners.forEach { it.onAdapterOff() }
					NfcAdapter.STATE_ON -> listeners.forEach { it.onAdapterOn() }
				}
			}
		}
	}

	override fun isAvailable(): Boolean {
		return nfcManager?.defaultAdapter != null
	}

	override fun isEnabled(): Boolean {
		return nfcManager?.defaultAdapter?.isEnabled ?: false
	}

	override fun addListener(listener: AdapterStateListener) {
		// A listener already in the set makes add return false, so it never registers the receiver
		// again.
		if (listeners.add(listener) && listeners.size == 1) {
			context.registerReceiver(receiver, filter)
		}
	}

	override fun removeListener(listener: AdapterStateListener) {
		listeners.remove(listener)

		if (listeners.isEmpty()) {
			try {
				context.unregisterReceiver(receiver)
			} catch (e: IllegalArgumentException) {
				// Unregistering a receiver that was never registered throws; the exception is only
				// logged, and only when it has a message.
				e.message?.let {
					Timber.tag(logTag).w(e, it)
				}
			}
		}
	}
}
