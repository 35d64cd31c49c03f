/*
 * Supplies one-code ValidationError sets for usage condition dates and usage state codes, each
 * built fresh on every call.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class UsageErrorSets {

    fun usageConditionErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.ASSET_USAGE_CONDITION_DATE_INVALID)
        }
    }

    fun usageStateErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.USAGE_STATE_CODE_NOT_EXIST)
        }
    }
}
