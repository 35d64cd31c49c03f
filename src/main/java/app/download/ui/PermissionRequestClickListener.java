/*
 * Click handler for the rationale snackbar's action. It asks again for the storage write
 * permission with request code 3 unless the permission is already held. The answer arrives in
 * DownloadAttachmentActivity.onRequestPermissionsResult.
 */
package app.download.ui;

import android.view.View;

import permissions.dispatcher.PermissionUtils;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final DownloadAttachmentActivity target;
    public void onClick(View view) {
        DownloadAttachmentActivity downloadAttachmentActivity = this.target;
        String[] permissions = StoragePermissions.writePermissions;
        if (!PermissionUtils.hasSelfPermissions(downloadAttachmentActivity, permissions)) {
            androidx.core.app.ActivityCompat.requestPermissions(downloadAttachmentActivity, permissions, 3);
        }
    }
    public PermissionRequestClickListener(DownloadAttachmentActivity downloadAttachmentActivity) {
        this.target = downloadAttachmentActivity;
    }
}
