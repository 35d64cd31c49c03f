/*
 * Reacts to a single document upload for one attachment row. onSubscribe stores the upload's
 * disposable on the attachment and registers it with the activity, so the cancel dialog can remove
 * it later. On success the uploaded details are stored on the matching model in the activity's
 * attachment map, and the row switches to its uploaded state. On error a message is chosen by
 * exception type, the subscription is disposed and the row shows the error.
 */
package quantityitem.view.listeners

import app.addqty.datamodel.AttachmentDetailModel
import app.addqty.datamodel.UploadedDocumentDetailModel
import com.app.shared.document.error.DocumentUploadError
import app.network.exception.GenericApiException
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Handles the result of a document upload started from [AddAttachmentsSection].
 */
class UploadDocumentCallback(private val attachmentsSection: AddAttachmentsSection,
                             private val attachment: AttachmentDetailModel,
                             private val attachmentView: AddAttachmentView) : SingleObserver<UploadedDocumentDetailModel> {

    override fun onSuccess(response: UploadedDocumentDetailModel) {
        val uploadedDetails = response
        val attachments = attachmentsSection.getActivity().addQuantityItemDetailModel.allAttachmentDetails
        // Attachments are looked up by their file's uri; a missing key skips this update.
        val uploadedModel = attachments[attachment.fileUri.toString()]
        uploadedModel?.let {
            it.uploadedAttachmentDetails = uploadedDetails
            attachmentsSection.getActivity().removeSubscription(it.disposable)
        }
        attachment.displayName = attachmentView.getDisplayFileName()
        attachmentsSection.showUploadedFileDetails(attachmentView, attachment)
    }

    override fun onSubscribe(d: Disposable) {
        attachment.disposable = d
        attachmentsSection.getActivity().addSubscription(d)
    }

    override fun onError(e: Throwable) {
        val activity = attachmentsSection.getActivity()
        var errorMessage = when (e) {
            is GenericApiException -> {
                val errorList = e.apiErrorList.errors.orEmpty()
                // Only the first API error's message is used; an empty or null list gives an empty
                // message.
                if (errorList.isNotEmpty()) errorList[0].message else ""
            }
            is DocumentUploadError -> {
                when (e.errorType) {
                    // Only a file size error gets a message; every other upload error type yields
                    // an empty string.
                    DocumentUploadError.ErrorType.FILE_SIZE_EXCEED -> activity.getString(R.string.error_file_too_large)
                    else -> ""
                }
            }
            else -> {
                val errMsg = activity.getString(R.string.error_failed_to_upload_attachment)
                // Only unrecognised exceptions go to the activity's general error handling, and
                // the row still shows a generic upload failure message.
                activity.handleError(e)
                errMsg
            }
        }
        // Disposed and removed from the activity's subscriptions; the message is saved on the
        // model before the error view is shown.
        attachment.disposable?.dispose()
        activity.removeSubscription(attachment.disposable)
        attachment.errorMsg = errorMessage
        attachmentsSection.showErrorView(attachmentView, attachment, errorMessage)
        attachmentsSection.getActivity().refreshCompleteButton()
    }
}
