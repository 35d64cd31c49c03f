package app.sensor.error

/**
 * The type is kept and passed as the message; the base Exception gets no cause.
 */
class ActivationException(val activationError: ActivationErrorType) : Exception(activationError.toString())
