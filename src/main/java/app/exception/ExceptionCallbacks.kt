/*
 * Contract for reporting a caught throwable and showing a no-network notice.
 */
package app.exception

interface ExceptionCallbacks {
    fun handleException(throwable: Throwable)

    fun showNoNetworkError()
}
