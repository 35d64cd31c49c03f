/*
 * Receives the final success or failure outcome of an activation.
 */
package app.sensortag.task

interface ResultCallback {
    fun onResult(result: ActivationResult)
}
