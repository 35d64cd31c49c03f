/*
 * Dialog button listener that dismisses the dialog whichever button index is passed.
 */
package app.overlay;

import android.content.DialogInterface;

public class CloseClickListener implements DialogInterface.OnClickListener {
    public CloseClickListener(SimulateController overlayRef) {
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
