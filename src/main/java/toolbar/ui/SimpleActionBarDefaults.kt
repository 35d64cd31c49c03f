package toolbar.ui

import android.view.View
import com.landalia.mobile.ontrack3.R

/**
 * Sets the action bar up as a plain screen header: the title (a string resource id or a text),
 * and a back button showing a left chevron unless another icon is given, that goes back unless
 * another listener is given. Everything else on the bar is hidden.
 */
fun SimpleActionBar.setBackButtonDefaults(
    title: Any?,
    iconRes: Int = R.drawable.ic_chevron_left,
    cancelListener: View.OnClickListener? = navBackListener
) = setupBackAction(title, iconRes, cancelListener)

/**
 * The same for a title given as a string resource id.
 */
fun SimpleActionBar.setBackButtonDefaults(
    titleRes: Int,
    iconRes: Int = R.drawable.ic_chevron_left,
    cancelListener: View.OnClickListener? = navBackListener
) = setupBackAction(titleRes, iconRes, cancelListener)

/**
 * Sets the action bar up as a screen header with one action button on the right: the title, the
 * button's icon and listener, and a back button showing a left chevron that goes back unless
 * another listener is given (null hides it). Everything else on the bar is hidden.
 */
fun SimpleActionBar.setActionButtonsDefaults(
    title: Any?,
    rightButtonRes: Int,
    rightButtonClickListener: View.OnClickListener? = null,
    leftButtonToBackClickListener: View.OnClickListener? = navBackListener
) {
    hideActionItems()
    setTitle(title)
    if (leftButtonToBackClickListener != null) {
        setBackButton(R.drawable.ic_chevron_left, leftButtonToBackClickListener)
    }
    setFirstButtonIcon(rightButtonRes, rightButtonClickListener)
}
