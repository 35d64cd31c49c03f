/*
 * Factory for java.util.Timer instances, so callers can supply their own timer creation.
 */
package app.ble.scan

import java.util.Timer

interface TimerProvider {
    fun createTimer(): Timer
}
