/*
 * Handles a dialog button press by asking the PromotionEditHandler to show its edit menu in the
 * Context given at construction, whichever button was pressed.
 */
package app.overlay;

import android.content.Context;
import android.content.DialogInterface;

public class ActionClickListener implements DialogInterface.OnClickListener {

    public final PromotionEditHandler owner;
    public final Context context;

    public ActionClickListener(PromotionEditHandler edit, Context ctx) {
        owner = edit;
        context = ctx;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.showEditMenu(context);
    }
}
