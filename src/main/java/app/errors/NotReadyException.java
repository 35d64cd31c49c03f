/*
 * Checked exception whose fixed message tells callers to wait for the ready callback.
 */
package app.errors;

public class NotReadyException extends Exception {

    public NotReadyException() {
        super("Consent SDK is not ready. Use the onReady callback to access this method.");
    }
}
