/*
 * Runnable that, when run, shows a prepared dialog builder through the login presenter, so the
 * display can be posted as a task.
 */
package app.overlay;

import android.app.AlertDialog;

public class ShowDialogTask implements Runnable {
    public final AlertDialog.Builder builder;
    public final LoginPresenter menu;

    public ShowDialogTask(LoginPresenter menu, AlertDialog.Builder builder) {
        this.menu = menu;
        this.builder = builder;
    }

    @Override
    public void run() {
        this.menu.showDialog(this.builder);
    }
}
