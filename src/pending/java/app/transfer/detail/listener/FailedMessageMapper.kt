package app.transfer.detail.listener

/**
 * Turns one transfer error message from the back end into the line shown on the failure screen
 * (TransferSubmitActivity joins the lines with "\n"). The message is shown as sent, trimmed.
 */
class FailedMessageMapper : (String) -> CharSequence {
    override fun invoke(message: String): CharSequence = message.trim()
}
