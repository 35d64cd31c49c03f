/*
 * Shows a vertical list of attachment rows, each with a name, an optional from-template label, a
 * download icon and a progress bar. setData inflates one row per attachment and tags its icon and
 * progress bar with the row's 1-based index. A click goes to requestDownload, which checks
 * write-storage permission. startDownload then swaps the icon for the spinner and checks
 * connectivity off the main thread, after which DownloadSubscriber enqueues the file. Without
 * permission, the attachment and index are kept in the pending fields instead.
 */
package asset.details.view.attachment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landalia.mobile.ontrack3.R;

import app.asset.details.model.AssetDetailsAction;
import app.asset.details.model.AssetDetailsCallback;
import app.asset.details.model.AssetDetailsState;
import app.download.DownloadTask;
import app.download.ui.DownloadAttachmentActivity;
import app.download.ui.StoragePermissions;
import app.analytics.Notifier;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;

import java.util.List;

public class AttachmentListView extends LinearLayoutCompat implements AssetDetailsState, AssetDetailsCallback {

    /**
     * Supplies the connectivity check used here and, through DownloadSubscriber, the download
     * manager, base url, company name, context and list of enqueued downloads.
     */
    public final DownloadTask context;

    /**
     * Set to true once permission is seen and never cleared in this class, so later clicks
     * download directly.
     */
    public boolean hasPermission = false;

    /**
     * Starts true and is cleared on the first prompt, so the permission dialog is requested at
     * most once per view.
     */
    public boolean askedPermission = true;

    public List<AssetAttachment> attachments;

    /**
     * Together with pendingAttachment, remembers the last click that could not start for lack of
     * permission; each such click overwrites both.
     */
    public int pendingPosition;

    public AssetAttachment pendingAttachment;

    public DownloadAttachmentActivity activity;

    public Notifier notifier;

    /**
     * Read while rows are built in setData, so setTemplateTextVisibility must be called first to
     * affect them.
     */
    public boolean templateText;

    /**
     * Finds the row's views by the tags setData assigned. For example, the second attachment uses
     * "progressBarTag2" and "imgViewTag2"; a position without matching tags makes the lookup
     * return null.
     */
    public final void startDownload(final AssetAttachment attachment, int position) {
        final ProgressBar progressBar = (ProgressBar) AttachmentListView.this.findViewWithTag("progressBarTag" + position);
        final AppCompatImageView downloadIcon = (AppCompatImageView) AttachmentListView.this.findViewWithTag("imgViewTag" + position);

        // The spinner replaces the icon before the asynchronous check; DownloadSubscriber restores
        // them on failure.
        progressBar.setVisibility(VISIBLE);
        downloadIcon.setVisibility(INVISIBLE);

        // isConnected runs on the io scheduler, and the result arrives on the main thread because
        // DownloadSubscriber changes views.
        new io.reactivex.internal.operators.single.SingleFromCallable<>(context.listener::isConnected)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber(AttachmentListView.this, attachment, position, progressBar, downloadIcon));
    }

    /**
     * Notifies listeners on every click, then downloads at once if permission is held; otherwise
     * it parks the request in the pending fields.
     */
    public final void requestDownload(final AssetAttachment attachment, int position) {
        if (notifier != null) {
            notifier.notifyListeners();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                /* API >= 23 and permission granted */
                hasPermission = true;
            } else {
                // Prompts only when the activity implements AssetDetailsAction and no prompt was
                // made yet. The dialog answers later, so this click still ends up parked.
                if (activity instanceof AssetDetailsAction && askedPermission) {
                    askedPermission = false;
                    String[] storagePermissions = StoragePermissions.writePermissions;
                    if (!permissions.dispatcher.PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
                        // Request code 3 identifies this request in the activity's permission
                        // result.
                        androidx.core.app.ActivityCompat.requestPermissions(activity, storagePermissions, 3);
                    }
                }
            }
        } else {
            /* API < 23 - no runtime permission check */
            hasPermission = true;
        }

        if (hasPermission) {
            startDownload(attachment, position);
        } else {
            pendingPosition = position;
            pendingAttachment = attachment;
        }
    }

    /**
     * Appends one inflated row per attachment to the existing children; a null or empty list adds
     * nothing.
     */
    public void setData(List<AssetAttachment> attachments) {
        this.attachments = attachments;

        LayoutInflater inflater = activity.getLayoutInflater();

        if (this.attachments != null && !this.attachments.isEmpty()) {
            for (final AssetAttachment attachment : this.attachments) {
                View view = inflater.inflate(R.layout.asset_details_attachment_item, this, false);

                AppCompatTextView fileNameText = view.findViewById(R.id.attachmentTextView);

                if (templateText) {
                    AppCompatTextView fromTemplateText = view.findViewById(R.id.from_template_view);
                    fromTemplateText.setVisibility(VISIBLE);
                }

                AppCompatImageView downloadIcon = view.findViewById(R.id.downloadImageView);
                ProgressBar progressBar = view.findViewById(R.id.circularProgressBar);

                // Row numbers are 1-based, so for [a, b, c] they are 1, 2 and 3. indexOf matches
                // by equals, so two equal entries both get the first one's number.
                int index = this.attachments.indexOf(attachment) + 1;

                downloadIcon.setTag("imgViewTag" + index);
                progressBar.setTag("progressBarTag" + index);

                // The display name is used when present; a null one falls back to the file name.
                String attachmentName = attachment.getDisplayName() != null ? attachment.getDisplayName() : attachment.getFileName();

                fileNameText.setText(attachmentName);

                this.addView(view);

                // The listener carries the same index as the tags, which startDownload needs to
                // find this row's views.
                downloadIcon.setOnClickListener(new AttachmentClickListener(this, attachment, index));
            }
        }
    }

    /**
     * row must be a DownloadAttachmentActivity, since it is cast to one to register this view as
     * its presenter and attachment adapter.
     */
    public AttachmentListView(DownloadAttachmentActivity activity, DownloadTask downloadTask, AttachmentRow row, Notifier callback) {
        super(activity);

        this.activity = activity;
        this.context = downloadTask;
        this.notifier = callback;

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;

        this.setLayoutParams(params);
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.cararra_color));

        ((DownloadAttachmentActivity) row).presenter = this;
        ((DownloadAttachmentActivity) row).attachmentAdapter = this;
    }

    public void setTemplateTextVisibility(boolean visible) {
        templateText = visible;
    }
}
