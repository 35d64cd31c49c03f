/*
 * Declares a single callback, notifyListeners, taking no arguments and returning nothing.
 */
package app.analytics

interface Notifier {
    fun notifyListeners()
}
