/*
 * Tracks the upload of one attachment and keeps its item, its row view and the activity's shared
 * attachment map in step. onSubscribe saves the subscription on the item and reports the submit
 * start to the activity. onSuccess finds the item in the activity's assetImages map, attaches the
 * returned document, ends loading and switches the row to its editable-name state. onError
 * disposes the upload, picks an error message, shows the row's error state and swaps in a new
 * cancel listener before refreshing the complete button.
 */
package app.assetdetails.listeners;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AddAttachmentsViewAdapter;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.customviews.AddAttachmentCustomView;

import app.asset.add.repository.AssetPhotoItem;
import com.app.shared.document.error.DocumentUploadError;
import app.document.model.DocumentInfo;
import app.network.exception.GenericApiException;
import app.network.model.ErrorResponse;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AttachmentUploadObserver implements SingleObserver<DocumentInfo> {
    public final AddAttachmentsViewAdapter adapter;
    public final AssetPhotoItem attachment;
    public final AddAttachmentCustomView view;

    public AttachmentUploadObserver(AddAttachmentsViewAdapter addAttachmentsViewAdapter, AssetPhotoItem assetPhotoItem, AddAttachmentCustomView addAttachmentCustomView) {
        this.adapter = addAttachmentsViewAdapter;
        this.attachment = assetPhotoItem;
        this.view = addAttachmentCustomView;
    }

    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull DocumentInfo documentInfo) {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.adapter;
        // The store is keyed by local file path, and the returned document is matched back to its
        // item through getFileName.
        Map<String, AssetPhotoItem> attachmentItems = addAttachmentsViewAdapter.activity.addAssetComponent.assetImages;
        // The looked-up item, not the attachment field, receives the document, so an entry must
        // already exist under the returned file name.
        AssetPhotoItem uploadedItem = attachmentItems.get(documentInfo.getFileName());
        attachmentItems.put(documentInfo.getFileName(), uploadedItem);
        uploadedItem.uploadedImage = documentInfo;
        // Ends loading with the subscription that onSubscribe stored on the item.
        addAttachmentsViewAdapter.activity.onLoadingFinished(uploadedItem.uploadSubscription);

        // The caption is taken from the name the row currently displays and then written back, so
        // the edit-name layout starts from that same text.
        this.attachment.caption = this.view.getDisplayFileName();
        AddAttachmentCustomView addAttachmentCustomView = this.view;
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setVisibilityEditFileNameLayout(true);
        addAttachmentCustomView.setRemoveButtonFileVisibility(false);
        addAttachmentCustomView.setFileUploadErrorViewVisibility(false);
        addAttachmentCustomView.setDisplayFileName(this.attachment.caption);
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable dVar) {
        // Saved on the item so that onError, AttachmentUploadRetryAction and the success path can
        // end loading for this particular upload.
        this.attachment.uploadSubscription = dVar;
        this.adapter.activity.onSubmitStarted(dVar);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable th) {
        AddAttachmentsViewAdapter addAttachmentsViewAdapter = this.adapter;
        AddAttachmentCustomView addAttachmentCustomView = this.view;
        AssetPhotoItem assetPhotoItem = this.attachment;
        // The item's subscription is disposed here, before loading is ended with it further down.
        assetPhotoItem.uploadSubscription.dispose();
        // This clears the uploaded image on the asset data model as well as changing this
        // attachment's state.
        addAttachmentsViewAdapter.activity.getAssetDataModel().setUploadedImage(null);

        // Pick the message shown on the failed attachment
        String message;
        // Checked in this order: a GenericApiException gives the first server error's message, or
        // an empty string when its list is empty; any throwable that is not a DocumentUploadError
        // gives the generic upload-failure text and is also passed to handleError; a
        // DocumentUploadError of type FILE_SIZE_EXCEED gives the file-too-large text; any other
        // DocumentUploadError gives an empty string.
        if (th instanceof GenericApiException) {
            GenericApiException exception = (GenericApiException) th;
            if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(exception.getApiErrorList().getErrorList())) {
                message = ((ErrorResponse) exception.getApiErrorList().getErrorList().get(0)).getMessage();
            } else {
                message = "";
            }
        } else if (!(th instanceof DocumentUploadError)) {
            message = addAttachmentsViewAdapter.activity.getString(R.string.error_failed_to_upload_attachment);
            addAttachmentsViewAdapter.activity.handleError(th);
        } else if (((DocumentUploadError) th).getErrorType().equals(DocumentUploadError.ErrorType.FILE_SIZE_EXCEED)) {
            message = addAttachmentsViewAdapter.activity.getString(R.string.error_file_too_large);
        } else {
            message = "";
        }
        addAttachmentsViewAdapter.activity.onLoadingFinished(assetPhotoItem.uploadSubscription);
        // The chosen message is stored in the item's remoteUrl field, so an empty message leaves
        // an empty string there too.
        assetPhotoItem.remoteUrl = message;
        addAttachmentCustomView.setFileUploadErrorViewVisibility(true);
        addAttachmentCustomView.setUploadProgressBarVisibility(false);
        addAttachmentCustomView.setVisibilityEditFileNameLayout(false);
        addAttachmentCustomView.setFileUploadErrorText(message);
        // Replaces the row's cancel-upload listener with an AttachmentClickListener built from the
        // same adapter, view and item, because this upload has ended.
        addAttachmentCustomView.setOnCancelUploadListener(new AttachmentClickListener(addAttachmentsViewAdapter, addAttachmentCustomView, assetPhotoItem));
        // Runs last, after the error view and the item fields are set.
        this.adapter.activity.refreshCompleteButton();
    }
}
