/*
 * Builds an upload payload for one scanned device from its thing id, an optional location and
 * battery resources read during an NFC session. generatePayload derives the id, then turns the
 * location and the resource list into capability maps. Each map holds a capability name mapped to
 * one row of values, and each row ends with a source tag, the device id and a timestamp. A
 * capability is kept only when its row length equals that capability's priority value, so
 * incomplete data is dropped rather than sent. Both rows share one Date, so their timestamps
 * match, and no payload is built when neither capability survives.
 */
package pelrelio.payloadgenerator

import app.connectivity.monitor.ConnectivityMonitor
import app.extensions.formatDateUtc
import app.geolocation.LocationSnapshot
import app.nfc.scan2.NfcScanSession
import app.resource.ResourceValue
import com.quanenix.sdk.discovery.scan.ScanTarget
import com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel.DataUploadPayloadModel
import com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel.MessagePayloadModel
import dataupload.payload.capability.Capability
import java.util.Date

class DataUploadPayloadGenerator(systemUtils: ConnectivityMonitor) : PayloadGenerator {

	/**
	 * Read once at construction, so every payload from this instance carries the same device id.
	 */
	private val deviceId = systemUtils.id ?: ""

	companion object {
		/**
		 * The Z is a quoted literal, not a zone pattern letter.
		 */
		private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

		private const val BatteryIsHealthy = "battery_info_live_is_healthy"
		private const val BatteryHealthPercentage = "battery_info_live_state_of_health_percentage"
		private const val BatteryChargeCycleCounter = "battery_info_param_charging_cycles_until_locked"
		private const val BatteryDataChangeCounter = "battery_electronics_statistic_iot_data_change_counter"

		private fun LocationSnapshot.asFusedLocationCapability(deviceId: String, date: Date): Map<String, List<List<Any>>>? {
			val values = mutableListOf<Any>()
			values.add(latitude)
			values.add(longitude)
			values.add(altitude)
			values.add(accuracy)
			values.add("fused")
			values.add(deviceId)
			values.add(formatDateUtc(date, DATE_FORMAT))

			// only a complete set of values makes a capability
			val capability = Capability.Geolocation
			// Exactly seven values are always added, so the map is returned only when
			// Geolocation's priority equals seven.
			return if (values.size == capability.priority) mapOf(capability.name to listOf(values)) else null
		}

		private fun List<ResourceValue>.asStateOfHealthCapability(deviceId: String, date: Date): Map<String, List<List<Any>>>? {
			val values = mutableListOf<Any>()
			// Keyed by resource name, so a later duplicate resource overwrites an earlier one, and
			// a value that fails to extract is simply skipped.
			val relevantResources = mutableMapOf<String, Any>()
			forEach {
				when (val value = it.definition.name) {
					BatteryChargeCycleCounter,
					BatteryDataChangeCounter -> {
						it.extractInteger()?.let { number ->
							relevantResources[value] = number
						}
					}
					BatteryHealthPercentage -> {
						it.extractInteger()?.let { percentage ->
							relevantResources[value] = percentage
						}
					}
					BatteryIsHealthy -> {
						it.typedValue?.raw?.asBoolean()?.let { isHealthy ->
							relevantResources[value] = isHealthy
						}
					}
				}
			}

			// consume in expected order
			relevantResources[BatteryIsHealthy]?.let { value -> values.add(value) }
			relevantResources[BatteryHealthPercentage]?.let { value -> values.add(value) }
			relevantResources[BatteryChargeCycleCounter]?.let { value -> values.add(value) }
			relevantResources[BatteryDataChangeCounter]?.let { value -> values.add(value) }

			// With all four battery values present the row has seven entries; any missing value
			// shortens it, and the size check then drops the capability.
			values.add("mobile")
			values.add(deviceId)
			values.add(formatDateUtc(date, DATE_FORMAT))

			// only a complete set of values makes a capability
			val capability = Capability.BatteryStateOfHealth
			return if (values.size == capability.priority) mapOf(capability.name to listOf(values)) else null
		}

		/**
		 * Gives null when there is no decimal; intValueExact throws ArithmeticException when the
		 * value is not an exact Int, and that exception leaves generatePayload.
		 */
		private fun ResourceValue.extractInteger(): Int? = typedValue?.decimal?.intValueExact()
	}

	override fun generatePayload(landaliaDeviceContract: ScanTarget<*>, location: LocationSnapshot?): DataUploadPayloadModel? {
		// For example, ffe 42 and serial "AB1" give "TID-42-AB1".
		val identifier = landaliaDeviceContract.landaliaIdentifier.let {
			val productCode = it.ffe
			val serialNumber = it.serialNumber
			// a product code of 0 or a missing serial number gives no thing id
			if (productCode == null || productCode == 0 || serialNumber.isNullOrBlank()) null else "TID-$productCode-$serialNumber"
		} ?: return null
		// Only an NFC session supplies the resource list, so any other scan target yields null
		// even with a valid id.
		if (landaliaDeviceContract !is NfcScanSession) return null

		val capabilitiesUsed = mutableListOf<Map<String, List<List<Any>>>>()

		// One timestamp is shared by both capabilities so that their rows agree.
		val currentDate = Date()
		location?.asFusedLocationCapability(deviceId, currentDate)?.also {
			capabilitiesUsed.add(it)
		}

		landaliaDeviceContract.resources.asStateOfHealthCapability(deviceId, currentDate)?.also {
			capabilitiesUsed.add(it)
		}

		if (capabilitiesUsed.isEmpty()) return null

		val deviceModels = getMessagePayloadModel(identifier, capabilitiesUsed)
		return DataUploadPayloadModel(listOf(deviceModels))
	}

	/**
	 * The thing id goes into tid, shared stays empty, and each capability map becomes one entry of
	 * block.
	 */
	private fun getMessagePayloadModel(serialNumber: String, capabilities: List<Map<String, List<List<Any>>>>) = MessagePayloadModel(
		tid = serialNumber,
		shared = emptyList(),
		block = capabilities,
	)
}
