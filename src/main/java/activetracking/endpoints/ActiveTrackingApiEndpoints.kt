package activetracking.endpoints

/**
 * Addresses of the active-tracking service. Both URLs are format templates that take the tracked
 * asset's id, e.g. ".../trackers/%s/gateways".
 */
data class ActiveTrackingApiEndpoints(
    val gatewayTrackingUrl: String,
    val trackingPayloadsUrl: String,
    val isDebugOn: Boolean
) {
    /**
     * The service address in front of the templates: everything before the first placeholder.
     */
    val baseUrl: String
        get() = gatewayTrackingUrl.substringBefore('%')
}
