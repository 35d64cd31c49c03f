/*
 * Returns a new set of three ownership-type ValidationError codes: invalid length, missing value
 * and unknown type.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class OwnershipErrorSets {
    fun ownershipErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.OWNERSHIP_TYPE_INVALID_LENGTH)
            add(ValidationError.OWNERSHIP_TYPE_MANDATORY)
            add(ValidationError.OWNERSHIP_TYPE_NOT_EXIST)
        }
    }

}
