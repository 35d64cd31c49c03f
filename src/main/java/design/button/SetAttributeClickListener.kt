/*
 * Relays each click to the wrapped IconButton by calling its callOnClick.
 */
package design.button

import android.view.View
import com.am.ui.design.button.IconButton

class SetAttributeClickListener(private val button: IconButton) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.callOnClick()
    }
}
