/*
 * Handles a tap on the login dialog's cancel control: it records a pm_action analytics event
 * (action cancel_pm_menu, origin login) for the presenter's host, then cancels the login and
 * dismisses the dialog.
 */
package app.overlay;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

public class CancelLoginClickListener implements View.OnClickListener {
    public final LoginPresenter presenter;
    public final InputDialogCallback loginMenu;
    public final AlertDialog dialog;

    public CancelLoginClickListener(LoginPresenter loginPresenter, InputDialogCallback loginMenu, AlertDialog alertDialog) {
        this.presenter = loginPresenter;
        this.loginMenu = loginMenu;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("action", "cancel_pm_menu");
            jSONObject.put("origin", "login");
            Analytics.getInstance().track("pm_action", this.presenter.host, jSONObject);
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
        this.loginMenu.cancelLogin();
        this.dialog.dismiss();
    }
}
