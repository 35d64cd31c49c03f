/*
 * Exception that carries only a ScanErrorType for callers to inspect.
 */
package app.nfcscan.exceptions

import app.scan.exception.ScanErrorType

class NFCException(val errorType: ScanErrorType): Exception()
