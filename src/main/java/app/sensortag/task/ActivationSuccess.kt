package app.sensortag.task

/**
 * Activation process finished successfully.
 *
 * @property attributes Entity that holds information about successful activation.
 *
 */
sealed class ActivationSuccess(val attributes: ActivationAttributes) : ActivationResult()
