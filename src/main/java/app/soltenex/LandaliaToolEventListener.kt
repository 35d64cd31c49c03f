/*
 * Callback pair that receives a LandaliaToolEvent when a tool opens or closes.
 */
package app.soltenex

interface LandaliaToolEventListener {
    fun onToolClosed(event: LandaliaToolEvent)

    fun onToolOpened(event: LandaliaToolEvent)
}
