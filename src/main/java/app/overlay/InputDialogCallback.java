package app.overlay;

/**
 * The power-mode login dialog's callback: the username and password it was submitted with, or its
 * cancellation (nothing to undo by default).
 */
public interface InputDialogCallback {
    void onSubmit(String username, String password);

    default void cancelLogin() {
    }
}
