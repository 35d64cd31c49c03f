package quantityitem.quantityitemlist.presentation.view

import android.view.View
import navigator.NavigatorProvider

/**
 * Click listener for the action bar button that is set up on a successful UxState.
 */
class ActionbarSuccessClickListener(private val observer: ActionbarUxStateObserver) : View.OnClickListener {

    override fun onClick(view: View) {
        // Starts the add/edit flow from the activity of the observer that installed this listener.
        NavigatorProvider.addEditQtyItemNavigator.close(observer.activity)
    }
}
