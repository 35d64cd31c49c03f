package app.overlay;

import android.content.DialogInterface;

/**
 * Dismisses the preview dialog when a button is clicked.
 */
public class DismissDialogListenerAlt implements DialogInterface.OnClickListener {
    public DismissDialogListenerAlt(PromotionsScreen previewPresenter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button dismisses the dialog, whatever the value of which.
        dialog.dismiss();
    }
}
