/*
 * Declares one callback taking an event type, source status id and creator.
 */
package app.asset.listener

interface EventCallback {

    fun onEvent(eventType: String, fromStatusId: Long, createdBy: Int)
}
