/*
 * Why a scan stopped, whether it counts as an error, and readable text.
 */
package app.scan

interface StopReason {
    val isError: Boolean
    val stringDescription: String
}
