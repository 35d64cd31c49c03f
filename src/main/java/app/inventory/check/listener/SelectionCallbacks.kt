/*
 * Host contract for opening an inventory type and setting the title.
 */
package app.inventory.check.listener

interface SelectionCallbacks{
    fun showInventory(type : InventorySelectionType)
    fun setTitle(titleId : Int)
}
