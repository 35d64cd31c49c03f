package app.exceptions

/**
 * Exception thrown when an item could not be added to the cart.
 */
class FailedToAddToCartException : Exception()
