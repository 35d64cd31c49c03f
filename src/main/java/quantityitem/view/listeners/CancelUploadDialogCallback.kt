package quantityitem.view.listeners

import app.addqty.datamodel.AttachmentDetailModel
import ui.design.dialog.listener.DialogCallback

class CancelUploadDialogCallback(private val attachmentsSection: AddAttachmentsSection,
                                          private val document: AttachmentDetailModel,
                                          private val attachmentView: AddAttachmentView
) : DialogCallback {
    override fun onAction() {
        // The upload's disposable, possibly null, goes to addSubscription before the view is
        // removed.
        attachmentsSection.getActivity().addSubscription(document.disposable)
        attachmentsSection.removeAttachmentView(attachmentView, document)
        // Runs after removal, so the button state sees the remaining attachments.
        attachmentsSection.updateAddButtonState()
    }
}
