/*
 * Applies a number picker's choice when the dialog is confirmed: it stores the picked value minus
 * one as the screen's refresh step, re-shows the promotion preview and closes the dialog.
 */
package app.overlay;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public class PickerConfirmListener implements DialogInterface.OnClickListener {
    public final PromotionsScreen screen;
    public final NumberPicker picker;

    public PickerConfirmListener(PromotionsScreen promotionsScreen, NumberPicker numberPicker) {
        this.screen = promotionsScreen;
        this.picker = numberPicker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            // Picking 3 stores 2.
            this.screen.refreshStep = this.picker.getValue() - 1;
            PromotionsScreen.showPreview(this.screen, this.screen.promotion, false);
            dialogInterface.dismiss();
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }
}
