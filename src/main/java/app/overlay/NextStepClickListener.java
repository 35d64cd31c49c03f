/*
 * Dismisses the dialog and swaps the owner's controller on the owner's host: a
 * PowerModeMenuController when owner.data is null, otherwise a PowerModeScreen. Any failure is
 * only logged.
 */
package app.overlay;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and shows the next power mode screen.
 */
public class NextStepClickListener implements DialogInterface.OnClickListener {

	public final IntegrationComponent owner;

	public NextStepClickListener(IntegrationComponent owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			dialog.dismiss();
			owner.replaceController(owner.data == null ? new PowerModeMenuController(owner.host) : new PowerModeScreen(owner.host));
		} catch (Exception e) {
			Logger.log(6, e.getMessage());
		}
	}
}
