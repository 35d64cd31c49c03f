/*
 * Exception carrying a ScanErrorType; it sets no message or cause.
 */
package app.scan.exception

class ScanException(errorType: ScanErrorType): Exception() {

    val errorType: ScanErrorType = errorType
}
