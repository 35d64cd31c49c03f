package app.quantity.errorcodes

import app.assets.errors.ValidationError

/**
 * error codes map with its field on add errors screen.
 */
class AddQuantityItemErrorCodes {

    /**
     * groupErrors set of validation related to group .
     */
    val groupErrors: Set<ValidationError>
        get() {
            // Every getter builds a fresh set on each access, so no caller shares or alters the
            // set another caller receives.
            return HashSet<ValidationError>().apply {
                add(ValidationError.GROUP_NAME_INVALID_LENGTH)
                add(ValidationError.DEFAULT_GROUP_ID_NOT_EXIST)
            }
        }

    /**
     * descriptionErrors set of validation error related to description field.
     */
    val descriptionErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                // Fields with a single code still return a set, so callers can check every field
                // the same way.
                add(ValidationError.DESCRIPTION_INVALID_LENGTH)
            }
        }


    /**
     * inventoryNumberErrors set of validation error related to inventory number.
     */
    val inventoryNumberErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.INVENTORY_NUMBER_INVALID_LENGTH)
                add(ValidationError.INVENTORY_NUMBER_UNIQUE)
                // These two combined scan code and inventory number codes also appear in
                // scanCodeErrors, so one such error marks both fields.
                add(ValidationError.SCAN_CODE_AND_INVENTORY_NUMBER_UNIQUE)
                add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_IDENTICAL)
            }
        }

    /**
     * manufacturerErrors set of validation error related to manufacturer field.
     */
    val manufacturerErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                // Both the asset manufacturer and the general manufacturer name length codes map
                // to this one field.
                add(ValidationError.ASSET_MANUFACTURER_NAME_INVALID_LENGTH)
                add(ValidationError.MANUFACTURER_NAME_INVALID_LENGTH)
                add(ValidationError.MANUFACTURER_ID_NOT_EXIST)
                add(ValidationError.MANUFACTURER_ID_INVALID)
            }
        }

    /**
     * modelErrors set of validation error related to model.
     */
    val modelErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.MODEL_INVALID_LENGTH)
            }
        }

    /**
     * stockUnitErrors set of validation error related to stockUnit.
     */
    val stockUnitErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.STOCK_UNIT_ID_NOT_EXIST)
            }
        }

    /**
     * nameErrors set of validation error related to name field.
     */
    val nameErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.NAME_INVALID_LENGTH)
            }
        }

    /**
     * scanCodeErrors set of validation error related to scanCode.
     */
    val scanCodeErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.SCAN_CODE_INVALID_LENGTH)
                add(ValidationError.SCAN_CODE_UNIQUE)
                add(ValidationError.SCAN_CODE_AND_INVENTORY_NUMBER_UNIQUE)
                add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_IDENTICAL)
            }
        }


    /**
     * notesErrors set of validation error related to notes field.
     */
    val notesErrors: Set<ValidationError>
        get() {
            return HashSet<ValidationError>().apply {
                add(ValidationError.NOTES_INVALID_LENGTH)
            }
        }
}
