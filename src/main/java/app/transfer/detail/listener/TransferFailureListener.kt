package app.transfer.detail.listener

/**
 * Listener to handle actions on buttons of the transfer failure view.
 */
interface TransferFailureListener {
    fun onDismiss()
    fun onClose()
    /**
     * One callback per button; the host decides what each action does.
     */
    fun onRetry()
}
