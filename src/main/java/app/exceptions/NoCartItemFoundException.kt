package app.exceptions

/**
 * Exception thrown when no items on shopping cart.
 */
class NoCartItemFoundException : Exception()
