package app.payload.block

import app.channel.PayloadGlobals
import app.connectivity.monitor.ConnectivityMonitor
import com.quanenix.sdk.discovery.scan.ScanTarget
import app.device.tag.BleDevice
import app.device.tag.BleSensorTag
import app.geolocation.LocationSnapshot
import h.i.a.e.b.parser.ResourceManager
import iot.payload.cache.Payload
import app.query.loader.ResultFactory
import app.resource.GroupResource
import app.resource.PeripheralResource
import app.resource.ResourceValue
import h.i.a.e.a.b.model.Resource
import app.template.CompactPayloadTemplate
import app.template.HridData
import app.template.Template
import app.template.TemplateError
import app.utils.valueAsJson
import app.utils.toJsonPrimitive
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CompactPayloadGenerator : ResultFactory<CompactPayload, ScanTarget<*>> {

    override fun buildResult(location: LocationSnapshot?, deviceList: List<ScanTarget<*>>): CompactPayload {
        val compactBlocks = deviceList.map { device: ScanTarget<*> ->
            val tagId: String = device.label
            val shared = JsonArray()
            template.shared.forEach { hrid ->
                val resolved = resolveData(hrid, location, device)
                // Gson stores a null element as JsonNull. This keeps the shared array aligned
                // one-to-one with template.shared, which "@n" references index into.
                shared.add(resolved)
            }
            val blockItems = mutableListOf<JsonObject>()
            template.block.forEach { capability ->
                // 1. Filter: the scan state capability only applies to sensor tags
                if (capability.name == "cmnTagScanstate" && device !is BleSensorTag)
                    return@forEach

                // A capability applies to all devices (group 0 or -1) or to devices having one of its groups
                val groupList = capability.groupList
                // Group 0 or -1 applies the capability to every device. Otherwise the device must
                // expose at least one GroupResource or PeripheralResource whose definition hrid is
                // in groupList.
                if (!(groupList.contains(0) || groupList.contains(-1) ) &&
                    device.resourceRepresentables.mapNotNull {
                        if(it is GroupResource ||it is PeripheralResource)it.definition.hrid else null
                    }.none { hrid -> groupList.contains(hrid) }) {
                    return@forEach
                }

                val element = JsonArray()
                var allResolved = true
                // 2. Resolve: we build a list of values matching the order in 'capability.data',
                // stopping at the first value that cannot be resolved
                for (hrid in capability.data) {
                    val resolved = resolveData(hrid, location, device)
                    // One unresolved value drops the whole capability for this device, so a block
                    // item never carries a partial array.
                    if(resolved != null)
                        element.add(resolved)
                    else {
                        allResolved =false
                        break
                    }
                }
                // 3. Map: Assign the collected values to the block item
                if(allResolved) {
                    // The resulting item has the shape {"<capability name>": [[v1, v2, ...]]},
                    // with the values in capability.data order.
                    val value = JsonArray() // The array of values
                    value.add(element) // The entry containing the value
                    val item = JsonObject()  // The dynamic JSON object
                    item.add(capability.name, value)
                    blockItems.add(item)
                }
            }

            // Return the mapped Compact Block
            CompactBlock(
                tid = tagId, // The tag ID
                shared = shared, // The array of shared values
                block = blockItems.toList() // The array of dynamic maps
            )
        }

        // There is one CompactBlock per device, in deviceList order. An empty deviceList gives an
        // empty block list.
        return CompactPayload(message = compactBlocks)
    }
    /**
     * Resolves an HridData reference into a concrete JSON value based on current context.
     *
     * @param hridData The reference from the template
     * @param location The location snapshot (may be null)
     * @param device The device being processed
     * @return The resolved JSON value, or null if cannot be resolved
     */
    fun resolveData(
        hridData: HridData,
        location: LocationSnapshot?,
        device: ScanTarget<*>
    ): JsonElement? {
        return when (hridData) {
            is HridData.Hrid -> {
                // Find ResourceValue with matching HRID and return its value
                findValueByHrid(hridData.hrid, device.resources)
            }

            is HridData.ReferenceData -> {
                try {
                    // A reference "@n" points at template.shared[n - 1], so "@1" is the first
                    // shared entry. A non-numeric suffix or an n outside 1..shared.size throws,
                    // and the catch turns that into null.
                    val index = hridData.reference.substringAfter("@").toInt()
                    // The value emitted is the reference string itself, not the shared value. It
                    // becomes null only when the target is an EvalHrid the device has no resource
                    // for, even though the shared entry would fall back to the catalog default.
                    if (template.shared[index - 1] is HridData.EvalHrid &&
                        findValueByHrid(
                            (template.shared[index - 1] as HridData.EvalHrid).evalHrid,
                            device.resources
                        ) == null
                    ) {
                        null
                    } else
                        JsonPrimitive(hridData.reference)
                } catch (e: Exception) {
                    // Logs only a tag, not the exception, and treats the reference as unresolved.
                    timber.log.Timber.tag("CompactPayloadGenerator")
                    null
                }
            }

            is HridData.FunctionData -> {
                when (hridData.function) {
                    HridData.Attribute.GATEWAY_TIME -> {
                        if (device is BleDevice)
                            // Non-BleDevice targets give null here, which drops any capability
                            // that uses this attribute.
                            JsonPrimitive(formatTimestamp(device.scanMode))
                        else null
                    }

                    HridData.Attribute.LATITUDE -> {
                        location?.let { JsonPrimitive(it.latitude) }
                    }

                    HridData.Attribute.LONGITUDE -> {
                        location?.let { JsonPrimitive(it.longitude) }
                    }

                    HridData.Attribute.ELEVATION -> {
                        location?.let { JsonPrimitive(it.altitude) }
                    }

                    HridData.Attribute.ACCURACY -> {
                        location?.let { JsonPrimitive(it.accuracy) }
                    }

                    HridData.Attribute.ORIGIN -> JsonPrimitive("fused")
                    HridData.Attribute.GEOLOCATION_UPDATE_TIME -> {
                        location?.fixTime?.let { JsonPrimitive(formatTimestamp(it)) }
                    }

                    HridData.Attribute.SCAN_STATE -> JsonPrimitive("new")
                    HridData.Attribute.SCAN_MODE -> JsonPrimitive("scanning")
                    HridData.Attribute.APPLICATION_IDENTIFIER -> JsonPrimitive(0)
                    HridData.Attribute.TEMPERATURE -> findByReference(
                        "environment_monitoring_live_ambient_temperature",
                        device.resources
                    )

                    HridData.Attribute.BATTERY_LEVEL -> findByReference(
                        "tag_battery_live_voltage",
                        device.resources
                    )

                    HridData.Attribute.GATEWAY_IDENTIFIER -> {
                        // The id is created on first use and kept in PayloadGlobals, so later
                        // payloads reuse the same identifier.
                        if (PayloadGlobals.gatewayId == null)
                            PayloadGlobals.gatewayId =
                                ConnectivityMonitor(PayloadGlobals.appContext).id
                        JsonPrimitive(PayloadGlobals.gatewayId)
                    }

                    HridData.Attribute.DUTY_CYCLE -> findByReference(
                        "tag_broadcast_interval",
                        device.resources
                    )

                    HridData.Attribute.TRANSMISSION_POWER -> findByReference(
                        "tx_power",
                        device.resources
                    )

                    HridData.Attribute.RSSI -> {
                        // As with gateway time, RSSI resolves only for BleDevice. Other targets
                        // yield null and lose the capability.
                        if (device is BleDevice)
                            JsonPrimitive(device.scanFlags)
                        else null
                    }

                    HridData.Attribute.TRANSMISSION_COUNTER -> findByReference(
                        "tx_counter",
                        device.resources
                    )

                    HridData.Attribute.CALIBRATION -> findByReference(
                        "rssi_calibration",
                        device.resources
                    )
                    HridData.Attribute.TIME-> {
                        // Resource 423 is tried first, then 579. Without either, or when the value
                        // can't convert, the result is the literal reference "@4", meaning the
                        // fourth shared entry.
                        val resource = findByHrid(423,device.resources)
                            ?: findByHrid(579,device.resources)
                        if(resource!=null)
                            resource.valueAsJson()?:JsonPrimitive("@4")
                        else
                            JsonPrimitive("@4")
                    }
                }
            }

            is HridData.DefaultHrid -> {
                // Use the catalog default
                findDefaultValue(hridData.defaultHrid)
            }

            is HridData.EvalHrid -> {
                // Find resource with specified HRID, fall back to catalog default
                findValueByHrid(hridData.evalHrid, device.resources)
                    ?: findDefaultValue(hridData.evalHrid)
            }
        }
    }

    /**
     * Finds a resource value from the list by its HRID and converts it to a JSON element.
     *
     * @param hrid The HRID to search for
     * @param resources List of ResourceValue to search in
     * @return The value as a JSON element, or null if not found
     */
    fun findValueByHrid(
        hrid: Int,
        resources: List<ResourceValue>
    ): JsonElement? {
        val resource = findByHrid(hrid, resources)
        return resource?.let { it.valueAsJson() }
    }

    /**
     * Gets the default value for a resource from the catalog.
     *
     * @param hrid The HRID to look up
     * @return The default value as a JSON primitive, or null if resource or value not found
     */
    fun findDefaultValue(hrid: Int): JsonPrimitive? {
        val resource = ResourceManager.getInstance().findResource(hrid) ?: return null
        // The catalog default is the resource's properties.min. Without a min, there is no default
        // and the result is null.
        val defaultValue = resource.properties?.min
        return if (defaultValue != null) {
            toJsonPrimitive(defaultValue)
        } else {
            null
        }
    }

    /**
     * This is re-read through Template.getInstance() on every access. It throws TemplateError if
     * no template is loaded, which aborts buildResult.
     */
    val template: CompactPayloadTemplate
        get() {
            val templateManager =
                Template.instance ?: throw TemplateError("CompactTemplateHolder not initialized.")
            return templateManager.data
        }

    fun formatTimestamp(timeInMillis: Long): String {
        // "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern matches ISO 8601 with milliseconds and a 'Z' literal.
        // We use Locale.US so digits stay ASCII, and set the TimeZone to UTC because the 'Z' suffix signifies UTC.

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        format.timeZone = TimeZone.getTimeZone("UTC")

        return format.format(Date(timeInMillis))
    }
    fun findByReference(ref: String, resources: List<ResourceValue>): JsonElement? {
        // The first resource whose name exactly equals ref wins. Every it.resource must be a
        // Resource, or the cast throws.
        val value = resources.firstOrNull { (it.definition as Resource).name.contentEquals(ref) }
            ?.let { it.valueAsJson() }
        return value
    }

    fun findByHrid(hrid: Int, resources: List<ResourceValue>): ResourceValue? {
        // The first match wins when several resources share an hrid. The cast to Resource throws
        // for any other type.
        return resources.firstOrNull { (it.definition as Resource).hrid == hrid }
    }
}
