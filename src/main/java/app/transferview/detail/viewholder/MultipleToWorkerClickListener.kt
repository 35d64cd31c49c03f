package app.transferview.detail.viewholder

import android.view.View
import app.transferview.detail.listener.QuantityListener

class MultipleToWorkerClickListener(
    private val viewHolder: MultipleToWorkerViewHolder,
    private val listener: QuantityListener
): View.OnClickListener {
    /**
     * Forwards whatever viewHolder.adapterPosition returns at click time as the position, ignoring the clicked
     * view.
     */
    override fun onClick(view: View?) {
        listener.onQuantitySelected(viewHolder.adapterPosition)
    }
}
