package app.asset.validation;

/**
 * Has no members; ValidatorSet still creates one for its emptyValidator field.
 */
public class PlaceholderValidator {
}
