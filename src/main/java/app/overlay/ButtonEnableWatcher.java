/*
 * Keeps the positive button of a SimpleAlert's dialog in step with a text field. Only
 * afterTextChanged acts: empty text turns the button off and any other text turns it on.
 */
package app.overlay;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * ButtonEnableWatcher is used to change state of {@link AlertDialog} button that receives user input
 */

public class ButtonEnableWatcher implements TextWatcher {
    public final SimpleAlert dialogHolder;

    public ButtonEnableWatcher(PromotionEditDialog promotionEditDialog, SimpleAlert dialog) {
        dialogHolder = dialog;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both disable the button. Enabling is skipped
     * while the holder has no dialog or the dialog returns no positive button.
     */
    public void afterTextChanged(Editable s) {
        if (dialogHolder != null) {
            if (TextUtils.isEmpty(s)) {
                dialogHolder.disablePositiveButton();
            } else {
                AlertDialog dialog = dialogHolder.dialog;
                if (dialog != null && dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
                    dialogHolder.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }
}
