package app.quantity.validator

/**
 * validator class to handle field validation.
 */
open class QuantityItemFieldValidator
