package app.inventory.check.listener

/**
 * What the inventory selection screen shows or opens: the landing choice, a local inventory (of a
 * location or of a worker's assets) or a gateway inventory (of a location or of a storage asset).
 * Travels in intents as a Serializable extra.
 */
enum class InventorySelectionType {
    LANDING,
    LOCAL_INVENTORY,
    LOCAL_INVENTORY_LOCATION,
    LOCAL_INVENTORY_WORKER,
    GATEWAY_INVENTORY,
    GATEWAY_INVENTORY_LOCATION,
    GATEWAY_INVENTORY_STORAGE_ASSET
}
