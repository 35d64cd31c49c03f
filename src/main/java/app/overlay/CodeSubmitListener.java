/*
 * Submits the numeric power-mode login code typed into a dialog. It adds the code and the
 * renderer's app key to the user data JSON and calls PromotionClient.loginPowerMode with a
 * LoginCallback.
 */
package app.overlay;

import android.content.DialogInterface;
import android.widget.EditText;

import org.json.JSONObject;

public class CodeSubmitListener implements DialogInterface.OnClickListener {

    public final LoginPresenter owner;
    public final EditText codeInput;

    public CodeSubmitListener(LoginPresenter login, EditText entered) {
        owner = login;
        codeInput = entered;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!codeInput.getText().toString().isEmpty()) {
            LoginPresenter login = owner;
            int code;
            try {
                // Leading zeros are dropped ("0042" becomes 42), and input that is not an int,
                // such as "12a", returns without dismissing the dialog.
                code = Integer.parseInt(codeInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (login.host != null) {
                PromotionClient client = new PromotionClient();
                JSONObject body = UserData.getInstance().toJson();
                try {
                    body.put("code", code);
                    body.put("x-abbi-key", login.host.renderer.appKey);
                } catch (Exception e) {
                    Logger.log(3, "parsing error. message: %s", e.getMessage());
                    // A failed put leaves body null, and that null is still passed to
                    // loginPowerMode.
                    body = null;
                }
                client.loginPowerMode(body, new LoginCallback(login), login.host.renderer.linkedPromotion);
            }
            // When host is null no request is sent, but the dialog is still dismissed.
            dialogInterface.dismiss();
        }
    }
}
