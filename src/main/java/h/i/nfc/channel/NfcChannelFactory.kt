package h.i.nfc.channel

import android.nfc.Tag
import app.connectivity.monitor.AdapterMonitor

/**
 * Holds the tag and adapter monitor needed to open a channel later.
 */
class NfcChannelFactory(
    val tag: Tag,
    val availabilityUtil: AdapterMonitor,
)
