package app.sensortag.task

/**
 * Activation process finished with an error
 *
 * @property activationError The reason why the activation has failed
 */
class ActivationFailure(val activationError: ActivationError) : ActivationResult()
