package app.attachment.upload;

/**
 * The permission arrays of ServiceHistoryFragment's generated permission dispatcher (PermissionsDispatcher
 * style): request code 0 asks for the camera, request code 1 for reading external storage (the same
 * permission pickImage and pickDocument check before asking).
 */
public final class UserAlertSettingsTypeModel {

    public static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    public static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private UserAlertSettingsTypeModel() {
    }
}
