/*
 * Keeps the app update manager that the update listeners share, both to register install listeners
 * and to start update flows.
 */
package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class AppUpdateHolder extends UpdateController {

    public final AppUpdateManager manager;

    public AppUpdateHolder(AppUpdateManager manager) {
        this.manager = manager;
    }
}
