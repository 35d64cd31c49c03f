/*
 * Recomputes the button state from both fields after every edit, reading the two fields directly
 * rather than the edited text, so one watcher gives the same result whichever field changed.
 */
package app.overlay;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Watches the login dialog's username and password fields: the LOGIN button is enabled, and shown
 * in the primary colour, only while both are filled.
 */
public class CredentialsWatcher implements TextWatcher {

    public final LoginPresenter presenter;
    public final EditText usernameEditText;
    public final EditText passwordEditText;
    public final Button loginButton;

    public CredentialsWatcher(LoginPresenter presenter, EditText usernameEditText, EditText passwordEditText, Button loginButton) {
        this.presenter = presenter;
        this.usernameEditText = usernameEditText;
        this.passwordEditText = passwordEditText;
        this.loginButton = loginButton;
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty treats null and zero-length text as empty, so whitespace-only input
        // still counts as filled.
        boolean filled = !TextUtils.isEmpty(usernameEditText.getText()) && !TextUtils.isEmpty(passwordEditText.getText());
        loginButton.setEnabled(filled);
        // Color.parseColor throws IllegalArgumentException on an unparseable theme colour string.
        loginButton.setTextColor(Color.parseColor(filled ? ThemeValues.colorPrimary : ThemeValues.colorMidGray));
    }
}
