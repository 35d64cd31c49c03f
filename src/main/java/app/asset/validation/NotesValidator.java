/*
 * Returns NOTES_INVALID_LENGTH when FieldValidator finds the notes text longer than 2048,
 * otherwise an empty set. The notes object itself must be non-null.
 */
package app.asset.validation;

import app.asset.add.repository.AssetNotes;
import app.util.validation.FieldValidator;

import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

public class NotesValidator {
    public Set<ValidationError> validate(AssetNotes notes) {
        Set<ValidationError> errors = new HashSet<>();

        if (FieldValidator.instance.isLongerThan(notes.getNotes(), 2048)) {
            errors.add(ValidationError.NOTES_INVALID_LENGTH);
        }

        return errors;
    }
}
