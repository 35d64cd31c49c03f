/*
 * Button listener that closes its own dialog whichever button was pressed; the controller argument
 * is not kept.
 */
package app.overlay;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {
    public DismissListener2(PowerModeController c) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
