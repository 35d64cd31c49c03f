/*
 * Dialog click listener whose onClick does nothing, for buttons that need no action.
 */
package app.overlay;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        /* NO-OP */
    }
}
