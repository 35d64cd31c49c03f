/*
 * Click listener that routes a view tap through the activity's normal back-press handling.
 */
package app.sortfilter.view

import android.view.View
import com.am.feature.sortandfilter.presentation.view.AdvanceFilterActivity

class BackPressClickListener(private val activity: AdvanceFilterActivity): View.OnClickListener{

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
