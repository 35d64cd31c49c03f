/*
 * Stores the notes text in the activity's model exactly as given, untrimmed and possibly null, and
 * clears notes errors only when the input reports valid.
 */
package quantityitem.view.listeners

import app.ui.textarea.ResultCallback

internal class NotesTextListener(private val notesSection: NotesSection) : ResultCallback {

    override fun onResult(t: String?, isValid: Boolean) {
        notesSection.activity.addQuantityItemDetailModel
                .notesModel.notes = t
        if (isValid) {
            notesSection.activity.removeFieldErrors(notesSection.quantityItemErrorCodes.notesErrors)
        }
    }

}
