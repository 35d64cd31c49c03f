/*
 * Tapping the add button runs AttachmentsClickListener, and a file picked through openFilePicker
 * comes back in onActivityResult. addAttachment then records it in the activity's
 * allAttachmentDetails map, adds a row in the uploading state and starts activity.uploadDocument
 * with an UploadDocumentCallback. showUploadedFileDetails and showErrorView take a row out of that
 * state, and removeAttachmentView undoes addAttachment. The shared map decides whether the add
 * button is enabled, and each add or remove changes the map before calling refreshCompleteButton.
 */
package quantityitem.view.listeners

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.addqty.datamodel.AttachmentDetailModel
import app.quantityitem.activityresult.ActivityResultListener
import com.am.feature.addqty.quantityitem.presentation.view.BelriTraActivity
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import ui.design.dialog.listener.DialogCallback

/**
 * Attachments of a new quantity item: each picked file is uploaded at once and shown as a row
 * with its upload progress, display name, error and remove/cancel actions. The detail model keeps
 * the attachments by their file's uri.
 */
class AddAttachmentsSection(
    private val view: View,
    private val activity: BelriTraActivity
) : ActivityResultListener {

    /**
     * onActivityResult ignores any result whose request code differs from this one.
     */
    private val filePickerRequestCode = 6
    /**
     * Compared with the map size in updateAddButtonState, so the tenth added file disables the
     * button.
     */
    private val maxAttachments = 10

    private val attachmentsContainer: LinearLayout
    private val addAttachmentButton: AppCompatTextView

    init {
        // With attachToRoot true, inflate returns the parent view, so the lookups below search
        // that parent, which now holds the inflated layout.
        val sectionView = LayoutInflater.from(activity).inflate(R.layout.layout_add_attachments_section, view as ViewGroup, true)
        attachmentsContainer = sectionView.findViewById(R.id.attachmentsContainer)
        addAttachmentButton = sectionView.findViewById(R.id.addAttachmentButton)
        addAttachmentButton.setOnClickListener(AttachmentsClickListener(this))
        // Runs at construction, so attachments already in the model count from the start.
        updateAddButtonState()
    }

    fun getActivity(): BelriTraActivity = activity

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResultWithHandler(intent, filePickerRequestCode, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick returns here, and a null intent or uri adds nothing.
        if (requestCode != filePickerRequestCode || resultCode != Activity.RESULT_OK) return
        data?.data?.let { addAttachment(it) }
    }

    private fun addAttachment(uri: Uri) {
        val fileName = queryFileName(uri)
        // The queried name fills both name slots, and DisplayNameCallback can change the display
        // name after upload.
        val attachment = AttachmentDetailModel(fileName, uri, fileName, null, null)
        // Keyed by the uri string, the same key removeAttachmentView uses to delete the entry.
        activity.addQuantityItemDetailModel.allAttachmentDetails[uri.toString()] = attachment
        val attachmentView = AddAttachmentView(activity)
        attachmentView.setAttachmentFileName(fileName)
        attachmentView.setDisplayFileName(fileName)
        // The row starts in the uploading state, with progress shown, remove and error hidden, and
        // only cancel active.
        attachmentView.setUploadProgressBarVisibility(true)
        attachmentView.setRemoveButtonFileVisibility(false)
        attachmentView.setFileUploadErrorViewVisibility(false)
        attachmentView.setOnCancelUploadListener(CancelUploadClickListener(attachmentView, this, attachment))
        attachmentsContainer.addView(attachmentView)
        // Runs after the map insert, so the new file counts toward the limit.
        updateAddButtonState()
        activity.uploadDocument(uri, UploadDocumentCallback(this, attachment, attachmentView))
        activity.refreshCompleteButton()
    }

    // The name the content provider shows for the file, or the last path segment.
    private fun queryFileName(uri: Uri): String {
        // use closes the cursor even on the early return below, and a null cursor falls through to
        // the fallback.
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Column 0 is DISPLAY_NAME, the only column in the projection.
                cursor.getString(0)?.let { return it }
            }
        }
        // Without a display name, the last path segment is used, or else the whole uri string.
        return uri.lastPathSegment ?: uri.toString()
    }

    /**
     * Does not update the add button itself; the remove dialog calls updateAddButtonState
     * afterwards.
     */
    fun removeAttachmentView(attachmentView: AddAttachmentView, attachment: AttachmentDetailModel) {
        attachmentsContainer.removeView(attachmentView)
        activity.addQuantityItemDetailModel.allAttachmentDetails.remove(attachment.fileUri.toString())
        activity.refreshCompleteButton()
    }

    /**
     * Adding is possible while fewer than the maximum number of files are attached.
     */
    fun updateAddButtonState() {
        addAttachmentButton.isEnabled = activity.addQuantityItemDetailModel.allAttachmentDetails.size < maxAttachments
    }

    fun showRemoveFileAlert(attachmentView: AddAttachmentView, attachment: AttachmentDetailModel) {
        CallToActionDialog(
            activity,
            activity.getString(R.string.remove_attachment_title),
            activity.getString(R.string.remove_attachment_message, attachment.displayName ?: attachment.fileName)
        ).apply {
            setNegativeButton(R.string.remove_attachment_button, object : DialogCallback {
                override fun onAction() {
                    // Disposes the attachment's pending upload, if one was stored, before its row
                    // is removed.
                    attachment.disposable?.dispose()
                    removeAttachmentView(attachmentView, attachment)
                    updateAddButtonState()
                }
            })
            // This button only closes the dialog, so the attachment stays.
            setPositiveButton(R.string.cancel)
            show()
        }
    }

    /**
     * On success, progress and error are hidden, the display name becomes editable and remove is
     * enabled.
     */
    fun showUploadedFileDetails(attachmentView: AddAttachmentView, attachment: AttachmentDetailModel) {
        attachmentView.setUploadProgressBarVisibility(false)
        attachmentView.setFileUploadErrorViewVisibility(false)
        attachmentView.setVisibilityEditFileNameLayout(true)
        attachmentView.setDisplayName(attachment.displayName)
        attachmentView.getDisplayNameView().setTextChangedListener(DisplayNameCallback(this, attachment))
        attachmentView.setRemoveButtonFileVisibility(true)
        attachmentView.setOnRemoveButtonListener(DocumentUploadClickListener(attachmentView, this, attachment))
        activity.refreshCompleteButton()
    }

    /**
     * On failure, the row shows the error text and the same remove action, but allows no name edit
     * and does not call refreshCompleteButton.
     */
    fun showErrorView(attachmentView: AddAttachmentView, attachment: AttachmentDetailModel, errorMessage: String?) {
        attachmentView.setUploadProgressBarVisibility(false)
        attachmentView.setFileUploadErrorViewVisibility(true)
        attachmentView.setFileUploadErrorText(errorMessage)
        attachmentView.setRemoveButtonFileVisibility(true)
        attachmentView.setOnRemoveButtonListener(DocumentUploadClickListener(attachmentView, this, attachment))
    }
}
