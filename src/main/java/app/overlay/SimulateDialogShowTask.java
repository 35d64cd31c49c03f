/*
 * Runnable that, when run, asks the owning SimulateController to show a dialog from the builder it
 * was given.
 */
package app.overlay;

import android.app.AlertDialog;

public class SimulateDialogShowTask implements Runnable {

    public final SimulateController owner;
    public final AlertDialog.Builder builder;

    public SimulateDialogShowTask(SimulateController owner, AlertDialog.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public void run() {
        this.owner.showDialog(this.builder);
    }

}
