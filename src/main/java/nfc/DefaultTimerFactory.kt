/*
 * Gives each caller a new java.util.Timer, whose thread starts at once.
 */
package nfc

import java.util.Timer

internal class DefaultTimerFactory : TimerFactory {
    override fun createTimer(): Timer {
        return Timer()
    }
}
