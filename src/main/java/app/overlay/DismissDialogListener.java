package app.overlay;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when a button is clicked.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(SimulateController simulateController) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button dismisses the dialog, whatever the value of which.
        dialog.dismiss();
    }
}
