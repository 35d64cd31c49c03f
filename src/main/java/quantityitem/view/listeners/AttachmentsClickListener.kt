package quantityitem.view.listeners

import android.view.View

/**
 * Opens the file picker of the attachments section when clicked.
 */
class AttachmentsClickListener (private val attachmentsSection: AddAttachmentsSection) : View.OnClickListener {
    /**
     * All the work is left to the section; the clicked view is not used.
     */
    override fun onClick(v: View?) {
        attachmentsSection.openFilePicker()
    }
}
