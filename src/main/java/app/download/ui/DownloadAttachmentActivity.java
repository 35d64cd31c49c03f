/*
 * Base screen for pages that download attachments. While the activity exists it listens for the
 * local broadcast "download_attachment_flag" sent by DownloadResultHandler. It shows the message
 * in a snackbar and swaps the attachment row's progress bar for its icon. It also handles the
 * storage permission result for request code 3. On denial it either shows a rationale with a retry
 * action or calls checkPermissions, and on a full grant it resumes the download that the
 * attachment list had queued.
 */
package app.download.ui;

import android.view.View;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.landalia.mobile.ontrack3.R;

import app.asset.details.model.AssetDetailsAction;
import app.asset.details.model.AssetDetailsCallback;
import app.asset.details.model.AssetDetailsState;
import asset.details.view.attachment.AttachmentListView;
import asset.details.view.attachment.AttachmentRow;
import app.base.view.BaseActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import permissions.dispatcher.PermissionUtils;

public class DownloadAttachmentActivity extends BaseActivity implements AssetDetailsAction, AttachmentRow {
    public ViewGroup rootView;
    /**
     * The receiver is registered in onCreate and unregistered in onDestroy, so broadcasts sent
     * while the activity is gone are not delivered to it.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("download_success_or_fail");
            int intExtra = intent.getIntExtra("download_attachment_position", 1);
            if (DownloadAttachmentActivity.this.rootView != null) {
                // A null or empty message skips the snackbar, but the row views are still reset.
                if (!(stringExtra == null || stringExtra.isEmpty())) {
                    DownloadAttachmentActivity downloadAttachmentActivity = DownloadAttachmentActivity.this;
                    downloadAttachmentActivity.getSnackBarView().showWithDuration(downloadAttachmentActivity.rootView, stringExtra, 0);
                }
                AssetDetailsCallback assetDetailsCallback = DownloadAttachmentActivity.this.attachmentAdapter;
                if (assetDetailsCallback != null) {
                    AttachmentListView attachmentListView = (AttachmentListView) assetDetailsCallback;
                    // Rows are found by tag, which is the prefix plus the attachment id; for
                    // example, id 7 gives "progressBarTag7" and "imgViewTag7". A row not currently
                    // in the list yields null and is left alone.
                    ProgressBar progressBar = (ProgressBar) attachmentListView.findViewWithTag("progressBarTag" + String.valueOf(intExtra));
                    ImageView imageView = (AppCompatImageView) attachmentListView.findViewWithTag("imgViewTag" + String.valueOf(intExtra));
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };
    /**
     * Both this field and presenter are cast to AttachmentListView in this class, so each must
     * hold one before a broadcast or a permission result arrives.
     */
    public AssetDetailsCallback attachmentAdapter;
    public AssetDetailsState presenter;

    public void showPermissionDenied() {
        checkPermissions(this.rootView);
    }

    public void showPermissionRationale() {
        // The snackbar's OK action asks for the storage permission again through
        // PermissionRequestClickListener.
        this.getSnackBarView().show(this.rootView, getString(R.string.permission_rationale), R.string.ok, new PermissionRequestClickListener(this));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.rootView = (ViewGroup) findViewById(android.R.id.content);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, new IntentFilter("download_attachment_flag"));
    }

    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver broadcastReceiver = this.downloadReceiver;
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 is the one PermissionRequestClickListener uses. After the user has chosen
        // not to be asked again, no rationale is available, so the denied path runs instead.
        if (requestCode == 3 && !PermissionUtils.verifyPermissions(grantResults)) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, StoragePermissions.writePermissions)) {
                showPermissionDenied();
            } else {
                showPermissionRationale();
            }
        }
        // Checks that every result is 0 (granted). An empty array (an interrupted request) is not
        // a grant.
        int length = grantResults.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                allGranted = length > 0;
                break;
            } else if (grantResults[index] != 0) {
                allGranted = false;
                break;
            } else {
                index++;
            }
        }
        if (allGranted) {
            AttachmentListView attachmentListView = (AttachmentListView) this.presenter;
            if (requestCode == 3) {
                // Resumes the download that was waiting on the permission, using the attachment
                // and position the list stored before asking.
                attachmentListView.startDownload(attachmentListView.pendingAttachment, attachmentListView.pendingPosition);
            }
            // These flags are set on any full grant, whatever the request code.
            attachmentListView.hasPermission = true;
            attachmentListView.askedPermission = true;
        }
    }
}
