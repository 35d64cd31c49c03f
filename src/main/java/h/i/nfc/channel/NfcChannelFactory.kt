package h.i.nfc.channel

import android.nfc.Tag
import app.connectivity.monitor.AdapterMonitor

/**
 * Holds the tag and adapter monitor needed to open a channel later.
 */
class NfcChannelFactory(
    val tag: Tag,
    val availabilityUtil: AdapterMonitor,
) {
    /**
     * Opens a channel of type T (e.g. NfcIso15693Channel) over the held tag; T takes the tag and
     * the adapter monitor.
     */
    inline fun <reified T> createChannel(): T =
        T::class.java.getConstructor(Tag::class.java, AdapterMonitor::class.java).newInstance(tag, availabilityUtil)
}
