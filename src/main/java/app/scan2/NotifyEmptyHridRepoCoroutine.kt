/*
 * Suspend function that never returns normally: every call throws ScanException.
 */
package app.scan2

suspend fun notifyEmptyHridRepo() {
    throw ScanException()
}
