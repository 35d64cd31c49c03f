/*
 * Applies a soft character limit to a text area. After each edit it publishes whether the text
 * exceeds maxLength, updates the limit counter, and colors the overflow rather than removing it.
 * The text area's isUpdating flag stops this watcher's own rewrites of the field from re-entering
 * the logic.
 */
package app.ui.textarea

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.am.ui.design.edittext.TextAreaView
import com.landalia.mobile.ontrack3.R
import kotlin.math.min

class TextAreaTextWatcher(private val textArea: TextAreaView) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // The setText below fires this watcher again, and this flag makes that nested call return
        // at once.
        if (textArea.isUpdating) return
        // A zero or negative maxLength means no limit, so nothing is counted or colored.
        if (textArea.maxLength <= 0) return
        val text = editable.toString()
        val textLength = text.length
        // Emits true only when the text is strictly longer than the limit; exactly maxLength
        // characters emits false.
        textArea.focusSubject.onNext(textLength > textArea.maxLength)
        textArea.isUpdating = true

        if (textArea.maxLength > 0) {
            val limitView = textArea.findCachedView(R.id.limitText) as TextView
            limitView.text = textArea.formatLimit(textLength)
            if (textLength > textArea.maxLength) {
                val greenSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        textArea.context,
                        R.color.text_area_text_color
                    )
                )
                val redSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(textArea.context,
                            R.color.text_area_error_color))
                // The spannable is built from the field's current text and written back with
                // setText, which resets the cursor, so the selection is moved to the end
                // afterwards.
                val etContent = textArea.findCachedView(R.id.editTextContent) as EditText
                val spannable = SpannableStringBuilder(etContent.text)
                // This is the split point for the two spans, clamped to the current length. For
                // example, maxLength 10 with 13 characters gives normal color for 0..10 and error
                // color for 10..13.
                val maxLengthFound = min(
                    textArea.maxLength,
                    (textArea.findCachedView(R.id.editTextContent) as EditText).text.length
                )
                spannable.setSpan(
                    greenSpan,
                    0,
                    maxLengthFound,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    redSpan,
                    maxLengthFound,
                    (textArea.findCachedView(R.id.editTextContent) as EditText).text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                (textArea.findCachedView(R.id.editTextContent) as EditText).setText(spannable)
                (textArea.findCachedView(R.id.editTextContent) as EditText).setSelection(
                    (textArea.findCachedView(R.id.editTextContent) as EditText).text.length
                )
                textArea.setTextColorRes(
                    textArea.findCachedView(R.id.limitText) as TextView,
                    R.color.text_area_error_color
                )
            } else {
                textArea.setTextColorRes(
                    textArea.findCachedView(R.id.limitText) as TextView,
                    R.color.text_area_text_color
                )
                textArea.setTextColorRes(
                    textArea.findCachedView(R.id.editTextContent) as EditText,
                    R.color.text_area_text_color
                )
                // Under the limit, color spans left over from an earlier overflow are stripped
                // from the edited text.
                editable?.let { content ->
                    content.getSpans(0, content.length, ForegroundColorSpan::class.java)
                        .forEach { content.removeSpan(it) }
                }
            }
        }
        textArea.isUpdating = false
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Nothing required for now
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Nothing required for now
    }


}
