/*
 * Collects the devices and location fixes of one scan and turns them into payloads for the
 * channel. Devices accumulate under the current lastLocation. A fix beyond the vicinity flushes
 * them into cached payloads first. takeBatch flushes the remainder at scan end, returns the first
 * payload and resets all state. The payload builder is chosen lazily from the channel's exact
 * class.
 */
package app.ats

import iot.payload.cache.AbstractPayloadSender
import iot.payload.cache.Payload
import app.query.loader.ResultFactory
import device.driver.Labeled
import app.geolocation.LocationSnapshot
import app.channel.CompactPayloadChannel
import app.channel.LegacyPayloadSender
import app.payload.summary.BulkMessageBuilder
import app.payload.block.CompactPayloadGenerator
import app.log.LogLevel
import app.log.Logger
import app.utils.taskNameFor
import app.utils.describeTag
import app.utils.describeLocation

/**
 * Holds the context during scan and aggregates multiple payload batches.
 */
class PayloadBatcher<T : Labeled<*>, K : Payload<*>, M : AbstractPayloadSender<K>>(
    private val channel: M,
    private val atsConfiguration: AtsConfiguration,
) : BatchPreprocessor<T, K> {
    /** Devices pending the location assignment. */
    private val pendingDevices = mutableListOf<T>()

    /**
     * Location given to all pending devices; null until the first non-stale fix and again after
     * takeBatch, and while null no payloads can be built.
     */
    private var lastLocation: LocationSnapshot? = null

    private val tag = taskNameFor(atsConfiguration)
    /**
     * Counts every added device since the last takeBatch, including ones already flushed by a
     * move, and is reported in ScanSummary.
     */
    private var scanCount = 0

    /**
     * Matches exact class names, so a subclass of either sender reaches the else branch and throws
     * on first use, which is the first batch built with a known location.
     */
    private val payloadGenerator: Lazy<ResultFactory<K, T>> = lazy {
        @Suppress("UNCHECKED_CAST")
        when (channel::class.java.name) {
            LegacyPayloadSender::class.java.name -> BulkMessageBuilder()
            CompactPayloadChannel::class.java.name -> CompactPayloadGenerator()
            else -> {
                Logger.log(LogLevel.ERROR, "no payload generator supported")
                throw InstantiationException("Cannot create an instance of payload generator for scanner ${channel::class.java.name}")
            }
        } as ResultFactory<K, T>
    }

    override fun addDevice(device: T) {
        scanCount++
        describeTag(device)
        timber.log.Timber.tag(tag)
        pendingDevices += device
    }

    override fun onLocation(newLocation: LocationSnapshot) {
        // A stale fix changes neither the location nor the pending devices.
        if (newLocation.stale) {
            describeLocation(newLocation)
            timber.log.Timber.tag(tag)

            return
        }

        describeLocation(newLocation)
        timber.log.Timber.tag(tag)

        // Update location if needed.
        this.lastLocation = with(lastLocation) {
            if (this == null) {
                newLocation
            } else {
                when {
                    // A fix older than the current one is ignored.
                    newLocation.receivedTime < receivedTime -> {
                        // fall back to old location
                        this
                    }
                    else -> {
                        val radius = atsConfiguration.vicinityRadius
                        val distance = distanceTo(newLocation)
                        // Both tests must pass. For example, with radius 50 and accuracies 10 and
                        // 20, a distance of 60 exceeds both 50 and 30 and flushes the batch, while
                        // 40 does not.
                        if (distance > radius && distance > newLocation.accuracy + accuracy) {
                            // Out of the vicinity: the devices found so far belong to the old location.
                            sendBatches(buildBatches())
                            // Cleared after the flush so the same devices are not sent again under
                            // the new location.
                            pendingDevices.clear()
                            newLocation
                        } else {
                            val minAccuracyRatio = atsConfiguration.minAccuracyRatio
                            val maxLocationShift = atsConfiguration.maxLocationShift
                            // Ratio of old to new accuracy. For example, old 10 and new 20 gives
                            // 0.5, which is rejected when minAccuracyRatio is 0.8. A new accuracy
                            // of 0 gives 0.
                            val accuracyRatio = if (newLocation.accuracy > 0) accuracy / newLocation.accuracy else 0.0F
                            if (newLocation.distanceTo(this) > maxLocationShift || accuracyRatio < minAccuracyRatio) {
                                this
                            } else {
                                newLocation
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, 25 pending devices with a chunk size of 10 give 3 payloads: the first is
     * returned and the other two are saved to the cache.
     */
    override fun takeBatch(): K? {
        val batches = buildBatches()

        val lastBatch = batches?.let { list ->
            list.firstOrNull()?.also { first ->
                list.remove(first)
                sendBatches(list)
            }
        }

        val store = ScanErrorStore.instance ?: ScanErrorStore().also {
            ScanErrorStore.instance = it
        }
        // Published for AtsForegroundTask.onScanStopped, which logs it and clears it.
        store.scanSummary = ScanSummary(scanCount, lastLocation)

        lastLocation?.let {
            describeLocation(it)
            timber.log.Timber.tag(tag)
        }
        timber.log.Timber.tag(tag)

        // Devices that never got a location are discarded here without a payload.
        pendingDevices.clear()
        lastLocation = null
        scanCount = 0

        return lastBatch
    }

    private fun buildBatches(): MutableList<K>? {
        return pendingDevices
            .takeIf { devices -> devices.isNotEmpty() }
            ?.let { devices ->
                val location = lastLocation
                if (location != null) {
                    mutableListOf<K>().apply {
                        // The chunk size comes from ioTConfig.maxAttempts and must be positive,
                        // because chunked throws IllegalArgumentException otherwise.
                        for (devicesBatch in devices.chunked(atsConfiguration.ioTConfig.maxAttempts)) {
                            val generate = payloadGenerator.value.buildResult(location, devicesBatch)
                            add(generate)
                        }
                    }
                } else null
            }
    }

    private fun sendBatches(batches: List<K>?) {
        batches?.forEach { batch ->
            channel.cache.save(channel.channelId, batch)
        }
    }
}
