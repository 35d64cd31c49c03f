/*
 * Forwards each quantity input to the listener as a non-status action for the holder's current
 * adapter position, ignoring isValid.
 */
package valrivo.presentation.view.adapter

import app.ui.textarea.ResultCallback

internal class QuantityTextWatcher(

    private val viewHolder: TransferAllocationViewHolder,
    private val listener: OnItemActionListener
) : ResultCallback {

    override fun onResult(userInput: String?, isValid: Boolean) {
        val position = viewHolder.getAdapterPosition()
        listener.onItemAction(position, quantity = userInput)
    }
}
