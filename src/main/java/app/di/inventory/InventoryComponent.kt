/*
 * Declares an inventory component interface that has no members.
 */
package app.di.inventory

interface InventoryComponent
