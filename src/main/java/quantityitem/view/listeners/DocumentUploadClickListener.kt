package quantityitem.view.listeners

import android.view.View
import app.addqty.datamodel.AttachmentDetailModel

/**
 * Shows an alert to remove the file attached to the given [AddAttachmentView].
 */
class DocumentUploadClickListener(private val attachmentView: AddAttachmentView, private val attachmentsSection: AddAttachmentsSection, private val uploadItem: AttachmentDetailModel) : View.OnClickListener {
    /**
     * The view and its model are passed together; the clicked view is ignored.
     */
    override fun onClick(v: View?) {
        attachmentsSection.showRemoveFileAlert(attachmentView, uploadItem)
    }
}
