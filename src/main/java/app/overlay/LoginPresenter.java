/*
 * Runs the login step of power mode. Registering shows a username and password dialog. Submitting
 * it stores the username, shows a loader and sends the credentials together with user data and the
 * app key. A response marked for MFA has its base64 payload decoded onto the renderer, and an MFA
 * code dialog opens. Any other response gets a login time and then goes on to linked promotions or
 * hands over to an integration controller. An error removes the loader and shows a failure dialog,
 * and UI steps started from network callbacks are posted to the main looper.
 */
package app.overlay;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public class LoginPresenter extends PowerModeController {

    /**
     * The callback is built before the dialog because the button listeners attached at the end of
     * this method need it.
     */
    public final void showLoginDialog() {
        InputDialogCallback loginCallback = new InputDialogCallback()
        {
            @Override
            public void onSubmit(String username, String password)
            {
                try
                {
                    dismissAllCampaigns();

                    performLogin(LoginPresenter.this, username, password, new PromotionClient.PowerModeListener() {
                        @Override
                        public void onLogin(JSONObject loginResponse) {
                            Logger.log(3, "login onLoginSuccessfulResponse");
                            // A null response leads to no further step.
                            if (loginResponse != null) {
                                try {
                                    // optString gives an empty string for a missing key, so the
                                    // null check never decides the branch. Any value that contains
                                    // the substring MFA sends the response down the MFA path.
                                    String mfa = loginResponse.optString("mfa");
                                    if (mfa != null && mfa.contains("MFA")) {
                                        storeLinkedPromotion(loginResponse);
                                    }
                                    else {
                                        handleLoginSuccessful(loginResponse);
                                    }
                                }
                                catch (Exception err) {
                                    Logger.log(6, "===ERR handleLoginSuccessful " + err.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Error error) {
                            // The error is posted to the main looper, so the loader removal and
                            // the dialog run on the UI thread whichever thread delivers the error.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.log(3, "login onLoginErrorResponse");
                                    removeLoaderFragment();

                                    // A null error gives an empty message, which
                                    // showLoginFailedDialog replaces with a generic retry text.
                                    showLoginFailedDialog("" + (error != null ? error.getMessage() : ""));
                                }
                            });
                        }
                    });

                }
                catch (Exception err)
                {
                    Logger.log(6, "failed to handle with doLogin " + err.getMessage());
                }
            }
        };

        // The leading newline puts a blank line above the title text. Settings with password
        // version 2 switch to a different title.
        String title =  "\nLogin";

        CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
        if(settings != null && settings.passwordVersion.equals("2")) {
            title  = "\nZentrio PowerMode Login";
        }

        Activity currentActivity= ActivityLifecycleTracker.getInstance().getCurrentActivity();

        // Prefills the username that performLogin stored on the last attempt, so the previous
        // username appears again.
        final EditText usernameEditText = Utils.createEditText(PromotionStorage.getInstance().getStringValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_USERNAME"), "Username", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        final EditText passwordEditText = Utils.createEditText(null, "Password",  InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        LinearLayout customTitle = new LinearLayout(currentActivity);
        customTitle.setPadding(Utils.dpToPixels(24), 0, Utils.dpToPixels(20), Utils.dpToPixels(8));
        customTitle.setOrientation(LinearLayout.VERTICAL);
        TextView titleTextView = new TextView(currentActivity);
        titleTextView.setTextSize(20);
        titleTextView.setTypeface(null, Typeface.BOLD);

        titleTextView.setLineSpacing(1.0f, 1.0f);
        titleTextView.setText(title);
        titleTextView.setTextColor(Color.BLACK);

        LinearLayout titleLayout = new LinearLayout(currentActivity);
        titleLayout.setPadding(Utils.dpToPixels(1), 0, 0, 60);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.addView(titleTextView);
        customTitle.addView(titleLayout);

        LinearLayout vll = new LinearLayout(currentActivity);
        vll.setPadding(0, 0, 0, Utils.dpToPixels(8));
        vll.setOrientation(LinearLayout.VERTICAL);
        vll.addView(usernameEditText);

        customTitle.addView(vll);
        customTitle.addView(passwordEditText);

        Utils.setCursorColor(passwordEditText, Color.GRAY);

        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, ThemeValues.alertDialogTheme);
        builder.setView(customTitle);

        // Placeholder listeners make the dialog create the buttons. The real handlers are attached
        // to the buttons after show.
        builder.setPositiveButton("LOGIN", new NoOpDialogListener());
        builder.setNegativeButton("Cancel", new NoOpClickListener());

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // getButton returns null until the dialog is shown, so show must come before the button
        // setup below.
        alertDialog.show();
        tagDialogView(alertDialog);
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.parseColor(ThemeValues.colorMidGray));
        positiveButton.setEnabled(false);
        // Setting the listener on the button itself replaces the dialog's own handler, so pressing
        // LOGIN no longer closes the dialog on its own. The button starts disabled, and the
        // watcher below is given it.
        positiveButton.setOnClickListener(new InputDialogClickListener(this, alertDialog, loginCallback, usernameEditText, passwordEditText));

        CredentialsWatcher watcher = new CredentialsWatcher(this, usernameEditText, passwordEditText, positiveButton);
        usernameEditText.addTextChangedListener(watcher);  // Add the TextWatcher to each EditText
        passwordEditText.addTextChangedListener(watcher);

        // The Cancel button also gets a direct listener, so it too skips the default close and is
        // handled together with the login callback.
        Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        neutralButton.setTextColor(Color.parseColor(ThemeValues.colorTextGray));
        neutralButton.setOnClickListener(new CancelLoginClickListener(this, loginCallback, alertDialog));
    }

    /**
     * Uses a fallback text when the message is empty. The show step is posted to the main looper,
     * so this can be called from a network callback thread.
     */
    public void showLoginFailedDialog(String message) {
        Activity currentActivity= ActivityLifecycleTracker.getInstance().getCurrentActivity();

        AlertDialog.Builder alert = new AlertDialog.Builder(currentActivity, ThemeValues.alertDialogTheme);
        alert.setTitle("Failed to Login");
        alert.setMessage(message.isEmpty() ? "Please try again" : message);
        alert.setPositiveButton("OK", new ShowLoginClickListener(this));
        new Handler(Looper.getMainLooper()).post(new ShowDialogTask(this, alert));
    }

    /**
     * Stores the username first so the next login dialog can prefill it, posts the loader to the
     * main thread, then builds the request on top of the user data JSON. With password version 2
     * the password is base64-encoded. Otherwise, or with no settings, it is sent as typed and
     * password_version falls back to 1. If building the parameters throws, params becomes null and
     * the request is still sent with it.
     */
    public static void performLogin(LoginPresenter presenter, String username, String password, PromotionClient.PowerModeListener listener) {
        PromotionStorage.getInstance().putValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_USERNAME", username);
        PromotionClient client = new PromotionClient();
        new Handler(Looper.getMainLooper()).post(new LoaderFragmentTask(presenter));
        JSONObject params = UserData.getInstance().toJson();
        try {
            String appKey = Settings2.lastPromotionId;
            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
            PowerModeContext host = presenter.host;
            // The renderer's app key is overwritten only when both the host and a last promotion
            // id exist.
            if (host != null && appKey != null) {
                host.renderer.appKey = appKey;
            }
            params.put("username", username);
            params.put("password", settings != null && settings.passwordVersion.equals("2") ? PromotionUtils.base64Encode(password) : password);
            params.put("password_version", settings != null ? settings.passwordVersion : "1");
            params.put("system_name", "Android");
            params.put("x-abbi-key", appKey);
        }
        catch (Exception err) {
            Logger.log(3, "parsing error. message: %s", err.getMessage());
            params = null;
        }
        client.loginPowerMode(params, listener, null);
    }

    /**
     * Stamps the response with the login time in milliseconds, then routes on
     * user.sdk.is_integrated. A missing sdk object or a missing flag both count as integrated and
     * lead to linked promotions. A false flag hands control to an IntegrationComponent with
     * integration_url. If the response has no user object, the lookup throws and the catch still
     * calls handleLinkedPromotions, so that case also ends on the integrated path.
     */
    public final void handleLoginSuccessful(JSONObject loginResponse) {
        if (loginResponse == null) return;
        try {
            Analytics.getInstance().track("pm_start", host, null);

            loginResponse.put("login_time", System.currentTimeMillis());


            JSONObject sdkSettings = loginResponse.optJSONObject("user").optJSONObject("sdk");
            boolean isIntegrated = sdkSettings == null || sdkSettings.optBoolean("is_integrated", true);
            if (isIntegrated) {
                handleLinkedPromotions(loginResponse);
            }
            else {
                replaceController(new IntegrationComponent(this.host, sdkSettings.optString("integration_url"), loginResponse));
            }
        }
        catch (Exception err) {
            handleLinkedPromotions(loginResponse);
            Logger.log(6, err.getMessage());
        }
    }

    /**
     * Shows a code field that accepts digits only. LOGIN passes the field to CodeSubmitListener
     * and Cancel goes to CancelMenuListener. The dialog is displayed through the presenter's
     * styled-dialog helper, not shown directly.
     */
    public static void showMfaDialog(LoginPresenter presenter) {
        Activity currentActivity= ActivityLifecycleTracker.getInstance().getCurrentActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, ThemeValues.alertDialogTheme);
        builder.setTitle("Multi Factor Authentication");

        // Create the content layout
        LinearLayout vl = new LinearLayout(currentActivity);
        vl.setPadding(Utils.dpToPixels(24), 0, Utils.dpToPixels(24), Utils.dpToPixels(8));
        vl.setOrientation(LinearLayout.VERTICAL);

        // Create a TextView to display the title text
        TextView titleTextView = new TextView(currentActivity);
        titleTextView.setTextSize(15);

        titleTextView.setLineSpacing(1.0f, 1.0f);
        titleTextView.setText("Enter the 6-digit MFA code from your Google Authenticator");

        LinearLayout titleLayout = new LinearLayout(currentActivity);
        titleLayout.setPadding(4, 20, 0, 20);
        titleLayout.addView(titleTextView);
        vl.addView(titleLayout);

        final EditText codeEditText = new EditText(currentActivity);
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER); // Set input type to number only
        vl.addView(codeEditText);

        Utils.setCursorColor(codeEditText, Color.GRAY);
        Drawable background = codeEditText.getBackground();
        // mutate gives this field its own drawable state, so the color filter does not tint other
        // views that share the same background.
        background.mutate().setColorFilter(Color.parseColor(ThemeValues.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        builder.setView(vl);

        builder.setPositiveButton("LOGIN", new CodeSubmitListener(presenter, codeEditText));
        builder.setNegativeButton("Cancel", new CancelMenuListener(presenter));

        presenter.showStyledDialog(builder, null, null, Color.BLACK);
    }

    /**
     * Decodes the b64 field from base64 into a UTF-8 string, keeps it on the renderer, then posts
     * the MFA dialog to the main thread. If decoding throws, the error is logged and no MFA dialog
     * appears.
     */
    public final void storeLinkedPromotion(JSONObject response) {
        try {
            byte[] data = Base64.decode(response.optString("b64").getBytes(), Base64.DEFAULT);
            String b64 = new String(data, "UTF-8");
            host.renderer.linkedPromotion = b64;
            new Handler(Looper.getMainLooper()).post(
                    new Runnable() {
                        @Override
                        public void run() {
                            showMfaDialog(LoginPresenter.this);
                        }
                    }
            );
        }
        catch (Exception err) {
            Logger.log(3, "===ERR handleLinkedPromotions add linked promotion " + err.getMessage(), PromotionManager.class.getName(), 6);
        }
    }

    /** The LOGIN button was pressed: the soft keyboard of the login fields is closed. */
    public void onPositiveButtonClicked() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // Needs both the activity and a focused view, because the keyboard is hidden through the
        // focused view's window token.
        if (activity != null && activity.getCurrentFocus() != null) {
            android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public LoginPresenter(PowerModeContext controller) {
        super(controller);
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public void register() {
        super.register();
        // The dialog is shown only after the base registration has finished.
        showLoginDialog();
    }
}
