/*
 * Dialog button handler that, on click, asks the stored PowerModeController to replace its
 * controller with a new LoginPresenter for the same host.
 */
package app.overlay;

import android.content.DialogInterface;

public class ReopenClickListener implements DialogInterface.OnClickListener {
    public final PowerModeController owner;

    public ReopenClickListener(PowerModeController controller) {
        this.owner = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.replaceController(new LoginPresenter(this.owner.host));
    }
}
