/*
 * Submit handler for a promotion input dialog. When an input row exists, it builds a capture JSON
 * from the typed text. It then dismisses the held dialog, reports the action with true, and
 * uploads the capture with the stored params.
 */
package app.overlay;

import android.content.DialogInterface;

import java.util.HashMap;

import org.json.JSONObject;

public class SubmitClickListener implements DialogInterface.OnClickListener {
    public final InputRow inputView;
    public final PromotionEditDialog controller;
    public final Object payload;
    public final int requestCode;
    public final PromotionData session;
    public final SimpleAlert dialogHolder;
    public final HashMap params;

    public SubmitClickListener(PromotionEditDialog controller, InputRow inputView , Object payload, int requestCode, PromotionData sess, SimpleAlert dialogHolder, HashMap params) {
        this.controller = controller;
        this.inputView = inputView;
        this.payload = payload;
        this.requestCode = requestCode;
        this.session = sess;
        this.dialogHolder = dialogHolder;
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JSONObject capture = null;
        if (this.inputView != null) {
            PromotionEditDialog promotionController = this.controller;
            String inputText = this.inputView.input.getText().toString();
            Object obj = this.payload;
            // The payload is hashed with crc32 over its toString(); with no payload, null is
            // passed instead.
            capture = promotionController.buildCaptureJson(false, inputText, obj != null ? PromotionUtils.crc32(obj.toString()) : null, this.requestCode, this.payload, this.session);
        }
        // Dismisses the dialog held by dialogHolder, not the one passed in; with no input row,
        // capture stays null and upload still runs.
        this.dialogHolder.dialog.dismiss();
        PromotionEditDialog.reportAction(this.controller, this.payload, true);
        this.controller.upload(capture, false, this.params);
    }
}
