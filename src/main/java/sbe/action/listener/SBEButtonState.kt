package sbe.action.listener

/**
 * States of the battery service button: hidden, green (request service), exchange, exchange
 * pending, disabled (disable the battery), and the exchange shown after the warranty exchange
 * service reported an error (tapping it explains the error).
 */
enum class SBEButtonState {
    HIDDEN,
    GREEN,
    EXCHANGE,
    EXCHANGE_PENDING,
    DISABLED,
    VISIBLE_WES_ERROR
}
