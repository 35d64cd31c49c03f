package app.inventory.di

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface InventoryContract {
}
