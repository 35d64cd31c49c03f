/*
 * Unchecked exception thrown when a decoded value has no matching enumeration name.
 */
package app.resource;

public class ValueException extends RuntimeException {

    public ValueException(String message) {
        super(message);
    }
}
