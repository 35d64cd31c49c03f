/*
 * Callback that receives the adapter position of a clicked row.
 */
package app.transferview.detail.listener

interface QuantityListener {
    fun onQuantitySelected(position: Int)
}
