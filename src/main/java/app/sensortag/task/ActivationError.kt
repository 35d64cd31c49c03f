/*
 * Base type for the reasons an activation can end in failure.
 */
package app.sensortag.task

sealed class ActivationError
