/*
 * Immutable row model holding a gateway's label and online flag.
 */
package app.inventory.check.adapter

data class GatewayItem(
    val displayName: String,
    val isOnline: Boolean,
)
