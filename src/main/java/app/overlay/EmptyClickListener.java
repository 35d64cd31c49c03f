/*
 * Dialog click handler whose click does nothing; the handler passed in is not kept.
 */
package app.overlay;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener {

    public EmptyClickListener(PromotionEditHandler handler) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
