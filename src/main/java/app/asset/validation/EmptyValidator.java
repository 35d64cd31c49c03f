package app.asset.validation;

import app.asset.add.repository.OwnershipDetails;
import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

/**
 * ValidatorSet holds one as its identifierValidator field. The ownership details have no checks
 * of their own here (the back end checks them), so every call gives an empty set.
 */
public class EmptyValidator {
    public Set<ValidationError> validate(OwnershipDetails ownershipDetails) {
        return new HashSet<>();
    }
}
