package app.sensortag.task

/**
 * Activation process result
 *
 * An instance of this type is returned as part of the execution of the activation process.
 *
 * There can be two variations of the instance type:
 * - [ActivationSuccess]: activation successful, or
 * - [ActivationFailure]: activation failure with an error.
 *
 */
sealed class ActivationResult
