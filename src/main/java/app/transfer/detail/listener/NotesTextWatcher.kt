/*
 * Keeps the confirmation activity's notes in step with the notes field and publishes form validity
 * after every edit.
 */
package app.transfer.detail.listener

import android.text.Editable
import android.text.TextWatcher
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity

class NotesTextWatcher(
    private val activity: TransferConfirmationActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is stored as the text "null", because Kotlin's toString on null returns
        // that.
        activity.dataModel = activity.dataModel.copy(transferNotes = s.toString())
        // Validity is computed after the copy, so it sees the new notes.
        activity.validitySubject.onNext(activity.isFormValid())
    }

    /**
     * Only the final text is needed, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
