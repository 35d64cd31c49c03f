/*
 * Copies a text result into the attachment model's display name, ignoring the status flag; a null
 * result is stored as null.
 */
package quantityitem.view.listeners

import app.addqty.datamodel.AttachmentDetailModel
import app.ui.textarea.ResultCallback

class DisplayNameCallback(section: AddAttachmentsSection, private val document: AttachmentDetailModel) : ResultCallback {
    override fun onResult(actionString: String?, actionEventStatus: Boolean) {
        document.displayName = actionString
    }
}
