/*
 * Dialog button handler that only dismisses the clicked dialog; the menu controller given to the
 * constructor is not stored.
 */
package app.overlay;

import android.content.DialogInterface;

public class DismissClickListener2 implements DialogInterface.OnClickListener {
    public DismissClickListener2(PowerModeMenuController menu) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
