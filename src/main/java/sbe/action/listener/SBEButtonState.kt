package sbe.action.listener

/**
 * States of the battery service button: hidden, green (request service), exchange, exchange
 * pending, disabled (disable the battery).
 */
enum class SBEButtonState {
    HIDDEN,
    GREEN,
    EXCHANGE,
    EXCHANGE_PENDING,
    DISABLED
}
