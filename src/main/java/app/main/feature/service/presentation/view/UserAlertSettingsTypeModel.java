package app.main.feature.service.presentation.view;

/**
 * The permission arrays of AssignHistoryServiceActivity's generated permission dispatcher
 * (PermissionsDispatcher style), one per request code that onRequestPermissionsResult checks for a
 * rationale: code 1 reads external storage (as ServiceHistoryFragment's code 1), code 2 writes it.
 */
public final class UserAlertSettingsTypeModel {

    public static final String[] requestOnePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public static final String[] requestTwoPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private UserAlertSettingsTypeModel() {
    }
}
