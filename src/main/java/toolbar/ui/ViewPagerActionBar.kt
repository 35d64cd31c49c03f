package toolbar.ui

import androidx.appcompat.app.AppCompatActivity
import com.landalia.mobile.ontrack3.R

/**
 * ActionBar using the view pager layout
 */
class ViewPagerActionBar constructor(activity: AppCompatActivity) : SimpleActionBar(activity, R.layout.action_bar_viewpager)
