package app.resource;

/**
 * The error of a resource value that did not decode, in short form (the offending value as text)
 * and in detailed form (the message).
 */
public class EncodingErrorDescription {

    public final String value;
    public final String message;

    public EncodingErrorDescription(String value, String message) {
        this.value = value;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
