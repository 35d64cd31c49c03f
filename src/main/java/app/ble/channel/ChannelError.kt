/*
 * Failure reasons sent to channel listeners; RetryableChannelTask treats BLUETOOTH_UNAVAILABLE as
 * the only error not to retry.
 */
package app.ble.channel

enum class ChannelError {
    ALREADY_CONNECTED,
    DISCONNECTED_UNEXPECTEDLY,
    BLUETOOTH_UNAVAILABLE,
    CONNECTION_TIMEOUT,
    NOT_CONNECTED,
    SUBSCRIPTION_INTERNAL_ERROR,
    CONNECTION_INTERNAL_ERROR
}
