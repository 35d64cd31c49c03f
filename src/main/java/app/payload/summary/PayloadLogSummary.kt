package app.payload.summary

/**
 * @param time A time string.
 * @param gatewayId Gateway identifier.
 * @param tagsList Tags list.
 * @param location A Location summary.
 */
data class PayloadLogSummary (val time: String, val gatewayId: String, val tagsList: String, val location: String)
