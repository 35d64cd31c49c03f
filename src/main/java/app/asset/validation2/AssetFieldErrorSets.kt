/*
 * Groups ValidationError codes by asset form field, with each method building a new HashSet of
 * fixed codes for one field so that a received code can be tested for membership. The methods
 * share no state and may be called in any order. A fresh set is returned on every call.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class AssetFieldErrorSets {
    /**
     * Holds fifteen codes, including the codes that name both model and manufacturer, which
     * therefore belong to this set and not to modelErrors.
     */
    fun manufacturerErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.MANUFACTURER_ID_ASSOCIATED_WITH_ASSET)
            add(ValidationError.MANUFACTURER_ID_OR_MANUFACTURER_NAME_MANDATORY)
            add(ValidationError.MANUFACTURER_ID_INVALID_FORMAT)
            add(ValidationError.MANUFACTURER_NAME_INVALID_LENGTH)
            add(ValidationError.MANUFACTURER_ONLY_LANDALIA_ASSET)
            add(ValidationError.MANUFACTURER_NAME_MANDATORY)
            add(ValidationError.MANUFACTURER_NAME_DUPLICATE)
            add(ValidationError.MANUFACTURER_ID_NOT_EXIST)
            add(ValidationError.MODEL_OR_MANUFACTURER_ID_DUPLICATE)
            add(ValidationError.MANUFACTURER_ID_MANDATORY)
            add(ValidationError.MANUFACTURER_NOTES_INVALID_LENGTH)
            add(ValidationError.MODEL_AND_MANUFACTURER_NOT_EXIST)
            add(ValidationError.ASSET_MANUFACTURER_ID_DUPLICATE)
            add(ValidationError.ASSET_MANUFACTURER_ID_EMPTY)
            add(ValidationError.MANUFACTURER_ID_INVALID)
        }
    }

    /**
     * Holds only the model length code; codes naming both model and manufacturer are in
     * manufacturerErrors.
     */
    fun modelErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.MODEL_INVALID_LENGTH)
        }
    }

    /**
     * Like the other single-code methods, this returns a set so that every field is checked the
     * same way.
     */
    fun nameErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.NAME_INVALID_LENGTH)
        }
    }

    fun descriptionErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.DESCRIPTION_INVALID_LENGTH)
        }
    }

    /**
     * Three codes: unknown status code, status code length and missing status.
     */
    fun statusErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.STATUS_CODE_NOT_EXIST)
            add(ValidationError.STATUS_CODE_INVALID_LENGTH)
            add(ValidationError.ASSET_STATUS_MANDATORY)
        }
    }

    /**
     * Twelve codes covering both group names and group IDs, including a default group ID that does
     * not exist.
     */
    fun groupErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.GROUP_NAME_DUPLICATE)
            add(ValidationError.GROUP_NAME_CANNOT_BE_SYSTEM_GROUP_NAME)
            add(ValidationError.GROUP_NAME_MANDATORY)
            add(ValidationError.GROUP_NAME_INVALID_LENGTH)
            add(ValidationError.GROUP_NAME_OR_GROUP_ID_MANDATORY)
            add(ValidationError.GROUP_ID_IS_PARENT_GROUP)
            add(ValidationError.GROUP_ID_HAVING_CHILD_GROUP)
            add(ValidationError.GROUP_ID_ASSOCIATED_WITH_ASSET)
            add(ValidationError.GROUP_ID_ASSOCIATED_WITH_TEMPLATE)
            add(ValidationError.GROUP_ID_EMPTY)
            add(ValidationError.GROUP_ID_INVALID)
            add(ValidationError.DEFAULT_GROUP_ID_NOT_EXIST)
        }
    }
}
