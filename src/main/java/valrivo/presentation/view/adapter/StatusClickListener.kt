/*
 * Reports a click on the status selector as a status action for the position the holder shows at
 * click time.
 */
package valrivo.presentation.view.adapter

import android.view.View

internal class StatusClickListener(
    private val viewHolder: TransferAllocationViewHolder,
    private val listener: OnItemActionListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = viewHolder.getAdapterPosition()
        listener.onItemAction(position, true)
    }
}
