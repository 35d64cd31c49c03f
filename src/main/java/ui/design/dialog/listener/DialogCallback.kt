/*
 * One no-argument action; as a fun interface, a lambda can implement it.
 */
package ui.design.dialog.listener

fun interface DialogCallback {
    fun onAction()
}
