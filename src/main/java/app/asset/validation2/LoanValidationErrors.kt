/*
 * Lists, per loan field, the ValidationError values that belong to it, each getter returning a
 * newly built set.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class LoanValidationErrors {
    fun getCostCodeErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.COST_CODE_INVALID_LENGTH,
            ValidationError.COST_CODE_INVALID
        )

    fun getLoanDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.LOAN_START_DATE_GREATER,
            ValidationError.LOAN_START_DATE_INVALID_FORMAT
        )

    /**
     * Only a format error is mapped to the end date; unlike the start date, no greater-than error
     * appears here.
     */
    fun getLoanEndDateErrors(): Set<ValidationError> =
        hashSetOf(ValidationError.LOAN_END_DATE_INVALID_FORMAT)

    fun getLoanReplacementCostErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.LOAN_REPLACEMENT_COST_INVALID_LENGTH,
            ValidationError.LOAN_REPLACEMENT_COST_INVALID
        )
}
