/*
 * Retry button handler that closes the clicked dialog, then shows the integration dialog again for
 * the stored component.
 */
package app.overlay;

import android.content.DialogInterface;

public class IntegrationRetryClickListener implements DialogInterface.OnClickListener {
    public final IntegrationComponent dialog;

    public IntegrationRetryClickListener(IntegrationComponent dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parameter hides the field here; this.dialog is the component that is shown again.
        dialog.dismiss();
        IntegrationComponent.showIntegrationDialog(this.dialog);
    }
}
