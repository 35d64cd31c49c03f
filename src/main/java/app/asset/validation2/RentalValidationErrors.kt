/*
 * Lists, per rental field, the ValidationError values that belong to it, each getter building a
 * new set on every call.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class RentalValidationErrors {
    fun getCostCodeErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.COST_CODE_INVALID_LENGTH,
            ValidationError.COST_CODE_INVALID
        )

    /**
     * The return date has invalid and format errors but, unlike the start date, no greater-than
     * error.
     */
    fun getRentalReturnDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.RENTAL_RETURN_DATE_INVALID,
            ValidationError.RENTAL_RETURN_DATE_INVALID_FORMAT
        )

    fun getRentalStartDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.RENTAL_START_DATE_GREATER,
            ValidationError.RENTAL_START_DATE_INVALID,
            ValidationError.RENTAL_START_DATE_INVALID_FORMAT
        )

    /**
     * Tool claim and replacement cost each pair a length error with a general invalid error.
     */
    fun getRentalToolClaimErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.RENTAL_TOOL_CLAIM_INVALID_LENGTH,
            ValidationError.RENTAL_TOOL_CLAIM_INVALID
        )

    fun getRentalReplacementCostErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.RENTAL_REPLACEMENT_COST_INVALID_LENGTH,
            ValidationError.RENTAL_REPLACEMENT_COST_INVALID
        )
}
