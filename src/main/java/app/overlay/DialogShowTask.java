/*
 * Runnable that, when run, hands its stored dialog builder to the ElementHighlighter's showDialog,
 * so the dialog can be shown from a posted task.
 */
package app.overlay;

import android.app.AlertDialog;

public class DialogShowTask implements Runnable {

    public final ElementHighlighter host;
    public final AlertDialog.Builder builder;

    public DialogShowTask (ElementHighlighter dialog, AlertDialog.Builder b)
    {
        host = dialog;
        builder = b;
    }

    @Override
    public void run() {
        host.showDialog(builder);
    }
}
