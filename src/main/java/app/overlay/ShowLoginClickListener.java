/*
 * Closes the dialog whose button was pressed, then asks the login presenter to show its login
 * dialog. Which button was pressed is ignored.
 */
package app.overlay;

import android.content.DialogInterface;

public class ShowLoginClickListener implements DialogInterface.OnClickListener {
    public final LoginPresenter callback;

    public ShowLoginClickListener(LoginPresenter loginPresenter) {
        this.callback = loginPresenter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.callback.showLoginDialog();
    }
}
