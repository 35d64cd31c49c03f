package pelrelio.payloadgenerator

import app.geolocation.LocationSnapshot
import app.scan2.DeviceScanTarget
import com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel.DataUploadPayloadModel

interface PayloadGenerator {
	/**
	 * Returns null when no payload can be built for the target.
	 */
	fun generatePayload(landaliaDeviceContract: DeviceScanTarget<*>, location: LocationSnapshot?): DataUploadPayloadModel?
}
