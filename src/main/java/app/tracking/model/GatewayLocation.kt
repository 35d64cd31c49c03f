/*
 * Groups gateways under a named location; the gateway list may be null.
 */
package app.tracking.model

data class GatewayLocation (
    val id: Int,
    val name: String,
    val gateways: List<Gateway>?
)
