/*
 * Holds the root view, activity and error codes that NotesTextListener reads to store the notes
 * text and clear notes errors.
 */
package quantityitem.view.listeners


import com.am.feature.addqty.quantityitem.presentation.view.BelriTraActivity
import android.view.View
import app.quantity.errorcodes.AddQuantityItemErrorCodes
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView

class NotesSection(
    val view: View,
    val activity: BelriTraActivity,
    val quantityItemErrorCodes: AddQuantityItemErrorCodes
) {

    private lateinit var notesInput: MultiLineEditTextErrorCustomView

}
