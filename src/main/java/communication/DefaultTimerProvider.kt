package communication

import java.util.Timer

/**
 * Supplies a new java.util.Timer on each create call.
 */
class DefaultTimerProvider: TimerProvider {

    override fun create() = Timer()
}
