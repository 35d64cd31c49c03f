/*
 * Runs the text area's focus handling only when the over-limit flag set by the text watcher is
 * false; a true or null value skips it.
 */
package app.ui.textarea

import android.view.View
import com.am.ui.design.edittext.TextAreaView

class TextAreaFocusChangeListener(private val textArea: TextAreaView) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (textArea.focusSubject.value == false) {
            textArea.handleFocusChange()
        }
    }
}
