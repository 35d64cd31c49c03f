package sbe.action.listener

/**
 * States of the battery service/exchange button: hidden, green (request service), exchange,
 * exchange pending, disabled, and the two states a click acts on itself (a warranty exchange
 * error and a request for exchange).
 */
enum class SBEButtonState {
    HIDDEN,
    GREEN,
    EXCHANGE,
    EXCHANGE_PENDING,
    DISABLED,
    VISIBLE_WES_ERROR,
    VISIBLE_REQUEST_EXCHANGE
}
