/*
 * Supplies a new java.util.Timer on every call.
 */
package app.ble.scan

import java.util.Timer

class DefaultTimerProvider : TimerProvider {
    override fun createTimer(): Timer {
        return Timer()
    }
}
