/*
 * Checks length limits on identification fields: scan code type value 36, scan code 36, inventory
 * number 50 and serial number 50. It adds one error for each field over its limit. Unlike
 * IdentifierChecker, it does not check whether the fields are present or consistent with each
 * other.
 */
package app.asset.validation;

import app.asset.add.repository.IdentificationDetails;
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;
import app.util.validation.FieldValidator;

import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

public class ScanCodeValidator {

    public Set<ValidationError> validate(IdentificationDetails details) {
        Set<ValidationError> errors = new HashSet<>();

        ScanCodeTypeInfoParcelableItem scanCodeType = details.getScanCodeType();
        // The type is optional and is measured only when set. The value measured is the response
        // value, not the response code that IdentifierChecker tests.
        if (scanCodeType != null &&
                FieldValidator.instance.isLongerThan(scanCodeType.getScanCodeTypeResponseValue(), 36)) {
            errors.add(ValidationError.SCAN_CODE_TYPE_INVALID_LENGTH);
        }

        if (FieldValidator.instance.isLongerThan(details.getScanCode(), 36)) {
            errors.add(ValidationError.SCAN_CODE_INVALID_LENGTH);
        }

        if (FieldValidator.instance.isLongerThan(details.getInventoryNo(), 50)) {
            errors.add(ValidationError.INVENTORY_NUMBER_INVALID_LENGTH);
        }

        if (FieldValidator.instance.isLongerThan(details.getSerialNo(), 50)) {
            errors.add(ValidationError.SERIAL_NUMBER_INVALID_LENGTH);
        }

        return errors;
    }


}
