package quantityitem.view.listeners

import app.addqty.datamodel.AttachmentDetailModel
import ui.design.dialog.listener.DialogCallback

class CancelUploadDialogCallback(private val attachmentsSection: AddAttachmentsSection,
                                          private val document: AttachmentDetailModel,
                                          private val attachmentView: AddAttachmentView
) : DialogCallback {
    override fun onAction() {
        // The upload's disposable, possibly null, is removed (and so disposed, cancelling the
        // upload) before the view is removed.
        attachmentsSection.getActivity().removeSubscription(document.disposable)
        attachmentsSection.removeAttachmentView(attachmentView, document)
        // Runs after removal, so the button state sees the remaining attachments.
        attachmentsSection.updateAddButtonState()
    }
}
