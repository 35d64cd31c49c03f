/*
 * Forwards any click to the given IconButton, firing that button's own click listener.
 */
package design.button

import android.view.View
import com.am.ui.design.button.IconButton

class AddCustomButtonClickListener(private val button: IconButton) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.callOnClick()
    }
}
