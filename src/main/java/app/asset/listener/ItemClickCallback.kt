/*
 * Receives a click as an integer; shown listeners pass the row item id.
 */
package app.asset.listener

interface ItemClickCallback {
    fun onItemClick(position: Int)
}
