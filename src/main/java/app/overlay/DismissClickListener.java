/*
 * Dialog button listener that dismisses the dialog whichever button index is passed.
 */
package app.overlay;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(ElementHighlighter overlayRef) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
