/*
 * Dialog button handler that first closes the dialog and then calls showMfaDialog with the login
 * presenter it was built with.
 */
package app.overlay;

import android.content.DialogInterface;

public class DismissAndRunListener implements DialogInterface.OnClickListener {
	public final LoginPresenter owner;

	public DismissAndRunListener(final LoginPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		LoginPresenter.showMfaDialog(owner);
	}
}
