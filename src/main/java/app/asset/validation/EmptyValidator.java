package app.asset.validation;

/**
 * Has no members; ValidatorSet holds one as its identifierValidator field.
 */
public class EmptyValidator {
}
