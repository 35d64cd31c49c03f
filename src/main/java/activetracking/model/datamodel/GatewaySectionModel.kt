package activetracking.model.datamodel

/**
 * One location or storage asset with its gateways (null when the response has none).
 */
data class GatewaySectionModel(
    val sectionId: Int,
    val sectionName: String,
    val gateways: List<GatewayModel>?
)
