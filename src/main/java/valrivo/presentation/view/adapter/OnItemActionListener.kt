package valrivo.presentation.view.adapter

/**
 * Interface to handle click events in the transfer allocation list
 */
interface OnItemActionListener {
    /**
     * Invoke when one of the clickable view in the ViewHolder has been clicked
     * @param position position of the clicked item
     * @param isStatus boolean value to identify whether this is the status or quantity item. True for status and false for
     * quantity
     * @param quantity the value enter as quantity
     */
    fun onItemAction(position: Int, isStatus: Boolean = false, quantity: String? = null)
}
