package app.consent.exception;

/**
 * A consent string cannot be built from the given values.
 */
public class ConsentException extends RuntimeException {

    public ConsentException(String message) {
        super(message);
    }
}
