/*
 * Contract for turning a scanned target and an optional location into an upload payload, or null
 * when none can be built.
 */
package pelrelio.payloadgenerator

import app.geolocation.LocationSnapshot
import com.quanenix.sdk.discovery.scan.ScanTarget
import com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel.DataUploadPayloadModel

interface PayloadGenerator {
	fun generatePayload(landaliaDeviceContract: ScanTarget<*>, location: LocationSnapshot?): DataUploadPayloadModel?
}
