/*
 * Dialog button handler that dismisses the dialog it belongs to, whichever button was pressed.
 */
package app.overlay;

import android.content.DialogInterface;

public class PopupDismissListener implements DialogInterface.OnClickListener {
	public PopupDismissListener(PromotionsScreen host) {
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
