/*
 * Dialog button handler whose click does nothing; the screen passed to the second constructor is
 * discarded.
 */
package app.overlay;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {
    }

    public NoOpClickListener(PromotionsScreen p) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
