package communication

/**
 * Outcomes a connect request can report: success or a specific refusal reason.
 */
enum class ConnectResult {

    SUCCESS,
    LISTENER_IS_NULL,
    DEVICE_ALREADY_CONNECTING,
    DEVICE_ALREADY_CONNECTED,
    DEVICE_NOT_CONNECTED,
    DEVICE_DISCONNECTING,
    CONNECTION_TIMEOUT_IS_OUT_OF_RANGE
}
