package communication

/**
 * Notified when a connect attempt or a sent command times out.
 */
interface TimeoutCallback {

    fun onTimeout()
}
