/*
 * Creates the Timer used for each connect and send timeout.
 */
package communication

import java.util.Timer

interface TimerProvider {

    fun create(): Timer
}
