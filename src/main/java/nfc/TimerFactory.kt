/*
 * Supplies a timer for each timed scan; a null result leaves that scan untimed.
 */
package nfc

import java.util.Timer

internal interface TimerFactory {
    fun createTimer(): Timer?
}
