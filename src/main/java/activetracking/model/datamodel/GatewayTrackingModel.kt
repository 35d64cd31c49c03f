package activetracking.model.datamodel

/**
 * The gateways that track an asset, grouped by location and by storage asset; either list may be
 * null.
 */
data class GatewayTrackingModel(
    val trackingId: Int,
    val isCurrentlyTracked: Boolean,
    val locations: ArrayList<GatewaySectionModel>?,
    val storageAssets: ArrayList<GatewaySectionModel>?
)
