/*
 * Supplies the ValidationError codes for the inventory-number, scan-code-type, scan-code and
 * serial-number fields, each as a new HashSet. The sets overlap. Codes about the scan code and
 * inventory number together appear in more than one set, so one received code can match several
 * fields at once.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class InventoryErrorSets {
    /**
     * Eleven codes. The last five are shared with scanCodeErrors, and the two combined mandatory
     * codes are also in scanCodeTypeErrors.
     */
    fun inventoryNumberErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.INVENTORY_NUMBER_INVALID_LENGTH)
            add(ValidationError.INVENTORY_NUMBER_INVALID)
            add(ValidationError.INVENTORY_NUMBER_MISSING)
            add(ValidationError.INVENTORY_DUPLICATE)
            add(ValidationError.INVENTORY_NUMBER_UNIQUE)
            add(ValidationError.INVENTORY_NUMBER_MATCHES_EXISTING_SMART_TAG)
            add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_EMPTY)
            add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_IDENTICAL)
            add(ValidationError.SCAN_CODE_AND_INVENTORY_NUMBER_UNIQUE)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_MANDATORY)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_INVENTORY_NUMBER_TYPE_MANDATORY)
        }
    }
    /**
     * Five codes, two of them the combined mandatory codes that also appear in
     * inventoryNumberErrors and scanCodeErrors.
     */
    fun scanCodeTypeErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.SCAN_CODE_TYPE_NOT_EXIST)
            add(ValidationError.SCAN_CODE_TYPE_MISSING)
            add(ValidationError.SCAN_CODE_TYPE_INVALID_LENGTH)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_INVENTORY_NUMBER_TYPE_MANDATORY)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_MANDATORY)
        }
    }

    /**
     * Fifteen codes, the largest set here. Besides the shared combination codes, it holds
     * scan-code-only cases such as a match with another tenant, a match with an existing smart
     * tag, a scan code that cannot be edited and an invalid BLE value.
     */
    fun scanCodeErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.SCAN_CODE_NOT_EXIST)
            add(ValidationError.SCAN_CODE_INVALID_LENGTH)
            add(ValidationError.SCAN_CODE_INVALID)
            add(ValidationError.SCAN_CODE_MISSING)
            add(ValidationError.SCAN_CODE_DUPLICATE)
            add(ValidationError.SCAN_CODE_UNIQUE)
            add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_EMPTY)
            add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_IDENTICAL)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_INVENTORY_NUMBER_TYPE_MANDATORY)
            add(ValidationError.SCAN_CODE_AND_INVENTORY_NUMBER_UNIQUE)
            add(ValidationError.SCAN_CODE_SCAN_CODE_TYPE_INVENTORY_NUMBER_MANDATORY)
            add(ValidationError.SCAN_CODE_MATCHES_ANOTHER_TENANT)
            add(ValidationError.SCAN_CODE_MATCHES_MATCHES_EXISTING_SMART_TAG)
            add(ValidationError.SCAN_CODE_CANNOT_BE_EDITED)
            add(ValidationError.SCAN_CODE_SHOULD_BE_VALID_BLE)
        }
    }

    /**
     * Holds only length and validity codes for the serial number, none of them shared with another
     * set.
     */
    fun serialNumberErrors(): Set<ValidationError>{
        return HashSet<ValidationError>().apply {
            add(ValidationError.SERIAL_NUMBER_INVALID_LENGTH)
            add(ValidationError.SERIAL_NUMBER_INVALID)
        }
    }
}
