/*
 * Checks the length of an AssignHistoryScreen's manufacturer name (64), model (64) and description
 * (1024), adding one error for each field over its limit. An empty set means all three fit.
 */
package app.asset.validation;

import app.asset.add.repository.AssignHistoryScreen;
import app.util.validation.FieldValidator;

import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

public class ManufacturerModelValidator {
    public Set<ValidationError> validate(AssignHistoryScreen assignHistoryScreen) {
        Set<ValidationError> errors = new HashSet<>();

        // The manufacturer is optional and is measured only when set. The model and description go
        // to FieldValidator even when null.
        if (assignHistoryScreen.getManufacturer() != null &&
                FieldValidator.instance.isLongerThan(assignHistoryScreen.getManufacturer().getManufacturerName(),
                        64)) {
            errors.add(ValidationError.MANUFACTURER_NAME_INVALID_LENGTH);
        }

        if (FieldValidator.instance.isLongerThan(assignHistoryScreen.getModel(),
                64)) {
            errors.add(ValidationError.MODEL_INVALID_LENGTH);
        }

        if (FieldValidator.instance.isLongerThan(assignHistoryScreen.getDescription(),
                1024)) {
            errors.add(ValidationError.DESCRIPTION_INVALID_LENGTH);
        }
        return errors;
    }
}
