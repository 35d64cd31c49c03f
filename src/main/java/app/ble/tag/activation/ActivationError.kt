/*
 * Lists the failure kinds an activation response can report to callers.
 */
package app.ble.tag.activation

enum class ActivationError {
    PASSWORD_ERROR,
    TIMESYNC_ERROR,
    TAG_PARAMETERS_ERROR,
    ACTIVATE_ERROR,
    TIMEOUT_ERROR,
    INVALID_TAG
}
