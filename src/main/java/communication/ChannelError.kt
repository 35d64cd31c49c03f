/*
 * Channel-level error kinds; the only kind defined is a timeout.
 */
package communication

enum class ChannelError {

    TIMEOUT;
}
