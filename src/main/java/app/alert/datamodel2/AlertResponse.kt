/*
 * Sealed base for alert payloads, so a when over its subclasses can be exhaustive.
 */
package app.alert.datamodel2

sealed class AlertResponse {
  abstract val id: Int
  abstract val alertType: AlertTypeResponse?
  abstract val alertStatus: AlertStatusResponse?
}
