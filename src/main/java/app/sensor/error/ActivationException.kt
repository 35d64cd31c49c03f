package app.sensor.error

/**
 * Only the type is kept; the base Exception gets no message or cause.
 */
class ActivationException(activationError: ActivationErrorType) : Exception()
