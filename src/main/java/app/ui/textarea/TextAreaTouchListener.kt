/*
 * While the text area's content field has focus, stops parent views from intercepting touches so
 * the field receives them; the event is left unconsumed except on scroll.
 */
package app.ui.textarea

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.am.ui.design.edittext.TextAreaView
import com.landalia.mobile.ontrack3.R

class TextAreaTouchListener(private val textArea: TextAreaView) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return if ((textArea.findCachedView(R.id.editTextContent) as EditText).hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> false
            }
        } else {
            // Without focus the listener leaves interception alone and lets the event pass on.
            false
        }
    }
}
