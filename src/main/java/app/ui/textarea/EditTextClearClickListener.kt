/*
 * Clears the etText field of the given custom view on any click, emptying its existing Editable in
 * place rather than replacing it.
 */
package app.ui.textarea

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class EditTextClearClickListener(private val customView: EditTextErrorCustomView) : View.OnClickListener {

    override fun onClick(view: View?) {
        val text = customView.findCachedView(R.id.etText) as AppCompatEditText
        text.text?.clear()
    }
}
