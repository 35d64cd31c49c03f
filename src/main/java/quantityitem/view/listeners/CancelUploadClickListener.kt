/*
 * Asks the user to confirm cancelling one attachment's upload. Choosing cancel runs a
 * CancelUploadDialogCallback built from the same section, attachment model and view, which removes
 * the upload's subscription and that attachment row.
 */
package quantityitem.view.listeners

import android.view.View
import app.addqty.datamodel.AttachmentDetailModel
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog

/**
 * Shows an alert to confirm cancelling a document upload operation.
 */
class CancelUploadClickListener (private val attachmentView: AddAttachmentView, private val attachmentsSection: AddAttachmentsSection,
                                 private val attachment: AttachmentDetailModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        val alertDialog = CallToActionDialog(attachmentsSection.getActivity(), R.string.cancel_upload_dialog_title,
                R.string.cancel_upload_dialog_message)
        val actionListener = CancelUploadDialogCallback(attachmentsSection, attachment, attachmentView)
        // The negative button carries the cancelling action; the positive button, which continues
        // the upload, is given no callback.
        alertDialog.setNegativeButton(R.string.cancel_upload, actionListener)
        alertDialog.setPositiveButton(R.string.continue_upload)
        alertDialog.show()
    }
}
