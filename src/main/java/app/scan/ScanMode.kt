/*
 * Enumerates two scan modes: single result and group result.
 */
package app.scan

enum class ScanMode {
    SINGLE_RESULT,
    GROUP_RESULT
}
