/*
 * Receives a checked state and an integer position; shown callers pass the row id.
 */
package app.asset.listener

interface CheckedCallback {

    fun onChecked(checked: Boolean, position: Int)
}
