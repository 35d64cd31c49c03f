package app.asset.validation;

import app.asset.add.repository.LocationDetails;
import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

/**
 * ValidatorSet creates one for its emptyValidator field. The location details have no checks of
 * their own here (the back end checks them), so every call gives an empty set.
 */
public class PlaceholderValidator {
    public Set<ValidationError> validate(LocationDetails locationDetails) {
        return new HashSet<>();
    }
}
