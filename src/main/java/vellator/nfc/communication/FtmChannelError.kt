/*
 * Lists the failures an FTM request can report: one per step, plus a timeout.
 */
package vellator.nfc.communication

internal enum class FtmChannelError{
    FTM_ENABLE_ERROR,
    FTM_WRITE_ERROR,
    FTM_DISABLE_ERROR,
    TIMEOUT
}
