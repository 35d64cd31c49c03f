package app.quantity.validator

/**
 * Validator to validate mandatory fields only .
 */
open class MandatoryFieldValidator
