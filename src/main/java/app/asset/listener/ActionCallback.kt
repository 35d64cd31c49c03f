/*
 * Declares a single parameterless callback, run, returning nothing.
 */
package app.asset.listener

interface ActionCallback {

    fun run()
}
