/*
 * Permission list shared by the permission request and the rationale check.
 */
package app.download.ui;

public final class StoragePermissions {
    public static final String[] writePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
}
