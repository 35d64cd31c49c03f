/*
 * Applies each emitted TextAreaView.State to the view's widgets. It is an RxJava Consumer, so
 * accept runs once for each emitted state and picks a single branch. VALID and EMPTY both return
 * to the view's default look. IN_FOCUS focuses the text field, ERROR shows and colours the error
 * text, and DISABLED clears the error look and disables the root. Widgets are looked up through
 * textArea.findCachedViewById, and reached steps are marked in both this class's and
 * TextAreaView's coverage probe arrays.
 */
package app.ui.textarea

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.am.ui.design.edittext.TextAreaView
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.functions.Consumer

class StateObserver<T>(@JvmField val textArea: TextAreaView) : Consumer<TextAreaView.State> {


    override fun accept(state: TextAreaView.State) {
        val probes = coverageProbes()
        val viewProbes = TextAreaView.coverageProbes()
        when (state) {
            TextAreaView.State.VALID -> {
                textArea.applyDefaultState()
                viewProbes[29] = true
            }
            // The focus branch requests focus and moves the cursor to the end. It then clears any
            // error look, enables the root and sets the focused background last.
            TextAreaView.State.IN_FOCUS -> {
                (textArea.findCachedViewById(R.id.editTextContent) as EditText).requestFocus()
                viewProbes[39] = true
                val editTextContent = textArea.findCachedViewById(R.id.editTextContent) as EditText
                val currentText = textArea.findCachedViewById(R.id.editTextContent) as EditText
                // Passing the text length to setSelection places the cursor after the last
                // character. For example, a 12-character text gets cursor position 12.
                editTextContent.setSelection(currentText.text.length)
                viewProbes[40] = true
                textArea.resetErrorState()
                viewProbes[41] = true
                val root = textArea.findCachedViewById(R.id.root) as ConstraintLayout
                root.isEnabled = true
                viewProbes[42] = true
                val editTextContent2 = textArea.findCachedViewById(R.id.editTextContent) as EditText
                editTextContent2.setBackgroundResource(R.drawable.rectangle_edittextview_focused)
                viewProbes[43] = true
                viewProbes[30] = true
            }
            // The error text is read from textArea.errorMessage at this moment, so the message
            // shown is whatever was set before ERROR was emitted.
            TextAreaView.State.ERROR -> {
                val errorText = textArea.findCachedViewById(R.id.errorText) as TextView
                errorText.visibility = View.VISIBLE
                viewProbes[45] = true
                (textArea.findCachedViewById(R.id.errorText) as TextView).text = textArea.errorMessage
                viewProbes[46] = true
                val editTextContent2 = textArea.findCachedViewById(R.id.editTextContent) as EditText
                editTextContent2.setBackgroundResource(R.drawable.rectangle_edittextview_error)
                // The limit counter turns to the error colour only when a character limit is set.
                // A limit of 0 or less leaves limitText untouched.
                if (textArea.characterLimit <= 0) {
                    viewProbes[47] = true
                } else {
                    viewProbes[48] = true
                    val limitText = textArea.findCachedViewById(R.id.limitText) as TextView
                    textArea.applyTextColor(limitText, R.color.text_area_error_color)
                    viewProbes[49] = true
                }
                val errorText2 = textArea.findCachedViewById(R.id.errorText) as TextView
                textArea.applyTextColor(errorText2, R.color.text_area_error_color)
                viewProbes[50] = true
                viewProbes[32] = true
            }
            TextAreaView.State.EMPTY -> {
                textArea.applyDefaultState()
                viewProbes[44] = true
                viewProbes[31] = true
            }
            // Clears the error look first, then disables the root and gives the field the disabled
            // background.
            TextAreaView.State.DISABLED -> {
                textArea.resetErrorState()
                viewProbes[51] = true
                val root2 = textArea.findCachedViewById(R.id.root) as ConstraintLayout
                root2.isEnabled = false
                viewProbes[52] = true
                val editTextContent3 = textArea.findCachedViewById(R.id.editTextContent) as EditText
                editTextContent3.setBackgroundResource(R.drawable.rectangle_edittextview_disabled)
                viewProbes[53] = true
                viewProbes[33] = true
            }
            else -> {
                // Any other State value changes no widget.
                viewProbes[28] = true
            }
        }
        viewProbes[34] = true
        viewProbes[172] = true
        probes[1] = true
        probes[0] = true

    }

    init {
        coverageProbes()[2] = true
    }

    companion object {
        @JvmField
        @Transient
        var probes: BooleanArray? = null

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(-8155740610444857297, "com/am/ui/design/edittext/TextAreaView\$setupObservers\$1", 3)
                probes = result
            }
            return result!!
        }
    }

}
