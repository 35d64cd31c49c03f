/*
 * Handles a dialog button click by dismissing the dialog; the constructor argument is ignored.
 */
package app.overlay;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(PromotionsScreen previewPresenter) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
