/*
 * While the etText field has focus, tells parent views not to intercept the touch so the field
 * receives the gesture, and returns false so normal handling still runs.
 */
package app.ui.textarea

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class EditTextTouchListener(private val customView: EditTextErrorCustomView) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val editText = customView.findCachedView(R.id.etText) as AppCompatEditText
        return if (editText.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                // A scroll event hands interception back to the parent and is consumed.
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    true
                }
                else -> false
            }
        } else {
            false
        }
    }
}
