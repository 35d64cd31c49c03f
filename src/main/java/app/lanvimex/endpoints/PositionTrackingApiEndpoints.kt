/*
 * Mutable holder for the debug flag and the company tracking URL.
 */
package app.lanvimex.endpoints

data class PositionTrackingApiEndpoints(
    var isDebugOn: Boolean,
    var companyPositionTrackingUrl: String,
    )
