package app.asset.datamodel2

/**
 * The view of the asset list the back end is asked for, sent as the query parameter `view`:
 * the children of a parent asset, or the assets a gateway keeps in its inventory.
 */
enum class AssetView(val view: String) {
    CHILD("child"),
    GATEWAY_INVENTORY("gatewayInventory")
}
