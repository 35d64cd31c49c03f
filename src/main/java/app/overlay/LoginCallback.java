/*
 * Passes PromotionClient login results to LoginPresenter. On failure it hides the loader and shows
 * the failure dialog with the error message, or with empty text when no error object arrives. On
 * success it hands the token JSON to the presenter unchanged.
 */
package app.overlay;

import android.util.Log;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class LoginCallback implements PromotionClient.PowerModeListener {
    public final LoginPresenter promotion;

    public LoginCallback(LoginPresenter promotion) {
        this.promotion = promotion;
    }

    @Override
    public void onError(Error e) {
        promotion.removeLoaderFragment();
        Logger.log(Log.DEBUG, "content promotion of id returned empty.");
        boolean messageDisplay = true;
        String failMessage = CommonHelpers.newBuilderWithString("")
                .append((e != null) ? e.getMessage() : "")
                .toString();

        promotion.showLoginFailedDialog(failMessage);
    }

    @Override
    public void onLogin(JSONObject tokenData) {
        promotion.handleLoginSuccessful(tokenData);
    }
}
