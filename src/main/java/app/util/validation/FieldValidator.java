package app.util.validation;

/**
 * Length checks shared by the asset form validators.
 */
public final class FieldValidator {

    public static final FieldValidator instance = new FieldValidator();

    private FieldValidator() {
    }

    /**
     * True when the text has more than maxLength characters; a null text is never too long.
     */
    public boolean isLongerThan(String text, int maxLength) {
        return text != null && text.length() > maxLength;
    }
}
