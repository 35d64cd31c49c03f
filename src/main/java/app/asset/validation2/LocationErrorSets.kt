/*
 * Supplies ValidationError codes for the current, default and storage location fields, each method
 * building a new HashSet with no shared state.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class LocationErrorSets {
    /**
     * Four codes: a current location that does not exist, is missing, is badly formatted or is
     * inactive.
     */
    fun currentLocationErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.CURRENT_LOCATION_ID_NOT_EXIST)
            add(ValidationError.CURRENT_LOCATION_ID_MANDATORY)
            add(ValidationError.CURRENT_LOCATION_ID_INVALID_FORMAT)
            add(ValidationError.CURRENT_LOCATION_ID_NOT_ACTIVE)
        }
    }

    /**
     * Seven codes; unlike the current-location set, it also covers length, a general invalid value
     * and a not-applicable case.
     */
    fun defaultLocationErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.DEFAULT_LOCATION_ID_NOT_EXIST)
            add(ValidationError.DEFAULT_LOCATION_ID_MANDATORY)
            add(ValidationError.DEFAULT_LOCATION_ID_INVALID_LENGTH)
            add(ValidationError.DEFAULT_LOCATION_ID_INVALID)
            add(ValidationError.DEFAULT_LOCATION_ID_NOT_APPLICABLE)
            add(ValidationError.DEFAULT_LOCATION_ID_INVALID_FORMAT)
            add(ValidationError.DEFAULT_LOCATION_ID_NOT_ACTIVE)
        }
    }

    /**
     * A single length code for the storage location.
     */
    fun storageLocationErrors(): Set<ValidationError> {
        return HashSet<ValidationError>().apply {
            add(ValidationError.STORAGE_LOCATION_INVALID_LENGTH)
        }
    }
}
