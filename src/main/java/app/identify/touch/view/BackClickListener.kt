/*
 * Click handler that sends the hosting activity back when tapped.
 */
package app.identify.touch.view

import android.view.View

class BackClickListener(var fragment: TouchFragment) : View.OnClickListener{
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }

}
