/*
 * Recolors the owner's alert dialog buttons from the theme once the dialog is shown: the negative
 * button gets the gray text color and the positive button the primary color. It has to run on
 * show, because an AlertDialog creates its buttons only then.
 */
package app.overlay;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final SimpleAlert owner;

    public DialogButtonColorListener(SimpleAlert owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Reads the owner's dialog field rather than the callback argument, so it stops when that
        // field is unset.
        if (this.owner.dialog == null) {
            return;
        }

        Button negative = this.owner.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // A dialog without a negative button returns null here and is left as is.
        if (negative != null) {
            negative.setTextColor(Color.parseColor(ThemeValues.colorTextGray));
        }
        Button positive =
                this.owner.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setTextColor(Color.parseColor(ThemeValues.colorPrimary));
        }
    }
}
