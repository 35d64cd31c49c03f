/*
 * Lists the ValidationError values tied to the owner id and the responsible employee id, each
 * getter building a new set per call and covering a missing, unknown or otherwise rejected value.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class OwnerValidationErrors {
    fun getOwnerIdErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.OWNER_ID_NOT_EXIST,
            ValidationError.OWNER_ID_MANDATORY,
            ValidationError.OWNER_ID
        )

    fun getResponsibleEmployeeIdErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.RESPONSIBLE_EMPLOYEE_ID_NOT_EXIST,
            ValidationError.RESPONSIBLE_EMPLOYEE_ID_MANDATORY,
            ValidationError.RESPONSIBLE_EMPLOYEE_ID_NOT_VALID
        )
}
