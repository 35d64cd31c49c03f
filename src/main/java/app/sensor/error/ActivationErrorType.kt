package app.sensor.error

/**
 * Why a sensor tag's activation failed, as ActivationException carries it: the activation itself
 * failed, or the tag read is not a valid sensor tag.
 */
enum class ActivationErrorType {
    ACTIVATION_FAILED,
    INVALID_SENSOR_TAG
}
