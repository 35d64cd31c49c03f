/*
 * Creates one instance of each asset validator and exposes them as final fields, so a caller gets
 * every check from one object.
 */
package app.asset.validation;

public class ValidatorSet {
    public final ManufacturerModelValidator manufacturerModelValidator;
    public final AssetNameValidator nameValidator;
    public final ScanCodeValidator scanCodeValidator;
    /**
     * emptyValidator holds a PlaceholderValidator for location details, and identifierValidator
     * holds an EmptyValidator for ownership details; both always return empty sets.
     */
    public final PlaceholderValidator emptyValidator;
    public final EmptyValidator identifierValidator;
    public final NotesValidator notesValidator;

    public ValidatorSet() {
        this.manufacturerModelValidator = new ManufacturerModelValidator();
        this.nameValidator = new AssetNameValidator();
        this.scanCodeValidator = new ScanCodeValidator();
        this.emptyValidator = new PlaceholderValidator();
        this.identifierValidator = new EmptyValidator();
        this.notesValidator = new NotesValidator();
    }
}
