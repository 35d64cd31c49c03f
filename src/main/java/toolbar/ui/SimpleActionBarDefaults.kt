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
