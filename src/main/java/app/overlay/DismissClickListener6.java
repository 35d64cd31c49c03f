/*
 * Dialog button handler that dismisses the dialog it is attached to; the presenter given to the
 * constructor is not kept.
 */
package app.overlay;

import android.content.DialogInterface;

public class DismissClickListener6 implements DialogInterface.OnClickListener {

    public DismissClickListener6(PromotionsScreen previewPresenter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
