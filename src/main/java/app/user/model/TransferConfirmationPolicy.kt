package app.user.model

/**
 * The company's rule for confirming a transfer on delivery. Stored and sent by its name.
 */
enum class TransferConfirmationPolicy {
    DISABLED,
    OPTIONAL,
    MANDATORY
}
