/*
 * Click handler for the cancel button of the login presenter's menu. It logs a "pm_action"
 * analytics event with origin "mfa_login", removes the loader fragment, closes the dialog and
 * hands control to a new PowerModeScreen.
 */
package app.overlay;

import android.content.DialogInterface;
import android.util.Log;

import org.json.JSONObject;

public class CancelMenuListener implements DialogInterface.OnClickListener {
    public final LoginPresenter owner;

    public CancelMenuListener(LoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JSONObject data = new JSONObject();
            data.put("action", "cancel_pm_menu");
            data.put("origin", "mfa_login");
            Analytics.getInstance().track("pm_action", owner.host, data);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        this.owner.removeLoaderFragment();
        dialog.dismiss();
        this.owner.replaceController(new PowerModeScreen(this.owner.host));
    }
}
