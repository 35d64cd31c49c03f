/*
 * Permission arrays for camera access and external storage writes, in the String array form
 * Android's runtime permission requests take.
 */
package addasset.response;

import android.Manifest;

public final class Permissions {

    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
