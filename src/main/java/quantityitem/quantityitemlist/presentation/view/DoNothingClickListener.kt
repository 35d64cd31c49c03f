package quantityitem.quantityitemlist.presentation.view

import android.view.View

/**
 * Provide a way to handle default click on [SimpleActionBar].
 */
object DoNothingClickListener : View.OnClickListener {

    // DoNOthing method do nothing.
    override fun onClick(view: View) {

    }
}
