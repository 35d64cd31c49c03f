/*
 * Click listener that starts the storage permission request again for the activity it holds; the
 * activity uses it as the OK action of the rationale snackbar it shows after a denial.
 */
package app.quantityitem.detail.observers;

import android.view.View;

public final class AttachmentDownloadClickListener implements View.OnClickListener {
    public final AttachmentDownloadPermissionActivity activity;

    public AttachmentDownloadClickListener(AttachmentDownloadPermissionActivity attachmentDownloadPermissionActivity) {
        this.activity = attachmentDownloadPermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean[] zArr = AttachmentDownloadPermissionActivity.$jacocoInit();
        zArr[21] = true;
        // Goes through the dispatcher, which asks the system again only if the permission is still
        // missing.
        AttachmentDownloadPermissionActivityPermissionsDispatcher.requestWithPermissionCheck(this.activity);
        zArr[22] = true;
    }
}
