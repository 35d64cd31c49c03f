package app.transfer.detail.listener

/**
 * Listener to handle actions on buttons of the transfer submit success view.
 */
interface TransferSuccessListener {
    /**
     * The success fragment requires its host context to implement this, or attaching throws.
     */
    fun onOpenTransferCart()
    fun onOpenAssetList()
    fun onOpenQtyItemList()
    fun onMakeNewTransfer()
}
