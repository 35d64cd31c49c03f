/*
 * Receives the result of one attachment upload for the assign-history-service screen and mirrors
 * it on that upload's view and on the activity's state. RxJava calls onSubscribe first, which
 * stores the subscription on the upload item, registers it with the activity's disposables and
 * shows the view with a progress bar. After that, onSuccess or onError runs once. Success records
 * the attachment on the history fragment's service item and in the activity's uploaded map;
 * failure records the path as pending and puts the view into an error state with a cancel
 * listener.
 */
package app.attachment.upload;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import com.app.shared.document.error.DocumentUploadError;
import app.asset.add.repository.AssetPhotoItem;
import app.document.model.DocumentInfo;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class AttachmentUploadObserver implements io.reactivex.SingleObserver<DocumentInfo> {
    public final AssetPhotoItem uploadItem;
    public final AddAttachmentCustomView attachmentView;
    public final AssignHistoryServiceActivity activity;

    public AttachmentUploadObserver(AssignHistoryServiceActivity activity, AssetPhotoItem uploadItem, AddAttachmentCustomView attachmentView) {
        this.uploadItem = uploadItem;
        this.attachmentView = attachmentView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(DocumentInfo uploadedDocument) {
        AddAttachmentCustomView attachmentView = this.attachmentView;
        attachmentView.setUploadProgressBarVisibility(false);
        attachmentView.setRemoveButtonFileVisibility(false);
        attachmentView.setVisibilityEditFileNameLayout(true);
        ServiceHistoryFragment fragment = activity.historyFragment;
        // Creates the list lazily so the add below has a target when the service item had no
        // attachments yet.
        if (fragment.serviceItem.getServiceAttachments() == null) {
            fragment.serviceItem.setServiceAttachments(new ArrayList<>());
        }
        AssetAttachment attachment = new AssetAttachment(uploadedDocument.getDocumentId(),
                uploadedDocument.getDocumentUrl(), uploadedDocument.getFileName());
        // The attachment is keyed by the local path of the uploaded file and is also appended to
        // the fragment's service item.
        activity.uploadedServiceItems.put(uploadItem.localPath, attachment);
        fragment.serviceItem.getServiceAttachments().add(attachment);
        // The photo item is looked up by the uploaded document's file name, so that name must
        // match a key in attachmentItems.
        if (!activity.cameraImageUploaded) {
            // link the uploaded document to its photo item and stop tracking its subscription
            AssetPhotoItem assetPhotoItem= activity.attachmentItems.get(uploadedDocument.getFileName());
            activity.attachmentItems.put(uploadedDocument.getFileName(), assetPhotoItem);
            assetPhotoItem.uploadedImage = uploadedDocument;
            Disposable disposable = assetPhotoItem.uploadSubscription;
            activity.disposables.remove(disposable);
        }
        // The caption is taken from the file-name field that was made visible above.
        uploadItem.caption = attachmentView.getDisplayFileName();
        activity.showUploadedAttachment(this.attachmentView, uploadItem);
        // The assign button is re-enabled only when pendingUploads is empty; onError adds the path
        // of each failed upload to that set.
        if (activity.pendingUploads.isEmpty()) {
            activity.assignHistoryServiceButton.setEnabled(true);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored on the item so that onError can dispose this same subscription later.
        uploadItem.uploadSubscription = disposable;
        activity.disposables.add(disposable);

        // The cast requires historyView to be a ServiceHistoryFragment; the view is added to its
        // attachment layout before any result arrives.
        ServiceCallback view = activity.historyView;
        ((ServiceHistoryFragment) view).serviceAttachmentLayout.addView(this.attachmentView);
        this.attachmentView.setUploadProgressBarVisibility(true);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.pendingUploads.add(uploadItem.localPath);
        AddAttachmentCustomView attachmentView = this.attachmentView;
        String error;
        // Disposes the failed subscription and removes it from the activity's set, so it is no
        // longer tracked.
        uploadItem.uploadSubscription.dispose();
        activity.disposables.remove(uploadItem.uploadSubscription);
        // Only a DocumentUploadError of type FILE_SIZE_EXCEED gets the too-large message; every
        // other failure shows the generic upload message. Errors that are not DocumentUploadError
        // are also passed to the activity's handleError.
        if (throwable instanceof DocumentUploadError) {
            DocumentUploadError documentUploadError = (DocumentUploadError) throwable;
            if (documentUploadError.getErrorType().equals(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED)) {
                error = activity.getString(R.string.error_file_too_large);
            } else {
                error = activity.getString(R.string.error_failed_to_upload_image);
            }
        } else {
            activity.handleError(throwable);
            error = activity.getString(R.string.error_failed_to_upload_image);
        }
        // The cancel listener gets this observer, the view and the item. The steps that follow
        // swap the cancel button to the close icon, hide the progress bar and show the error text.
        ScreenAttachmentClickListener onCancelUploadListener = new ScreenAttachmentClickListener(AttachmentUploadObserver.this, attachmentView, uploadItem);
        attachmentView.setFileUploadErrorViewVisibility(true);
        AppCompatImageButton btnCancelUpload = attachmentView.btnCancelUpload;
        Context context = attachmentView.getContext();
        btnCancelUpload.setImageDrawable(context.getDrawable(R.drawable.ic_close_bordered));
        attachmentView.setUploadProgressBarVisibility(false);
        attachmentView.setOnCancelUploadListener(onCancelUploadListener);
        attachmentView.setFileUploadErrorText(error);
    }
}
