/*
 * Tri-state flag; CheckInventoryBaseActivity holds NA until a result sets one of the other values.
 */
package app.checkinventory.listeners

enum class EnabledState{
    NA, ENABLED, DISABLED
}
