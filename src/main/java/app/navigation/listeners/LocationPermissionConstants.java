package app.navigation.listeners;

import android.Manifest;

/**
 * The location permissions the home screen asks for before it starts the asset scan. From Q on,
 * foreground location (mPermissionsq, request code 10) is asked first and background location
 * (mPermissions, request code 9) after it; below Q, PERMISSIONS (request code 11) is enough.
 */
public final class LocationPermissionConstants {
    public static final String[] mPermissionsq = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] mPermissions = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationPermissionConstants() {
    }
}
