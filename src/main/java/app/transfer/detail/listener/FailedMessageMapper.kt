/*
 * Maps a failure message string to a CharSequence by returning it unchanged.
 */
package app.transfer.detail.listener

object FailedMessageMapper : (String) -> CharSequence {
    override fun invoke(message: String): CharSequence = message
}
