package feature.identify.view.listeners

import android.widget.RadioGroup
import com.am.feature.identify.presentation.identify.view.IdentifyActivity
import com.landalia.mobile.ontrack3.R

/**
 * Listens navigation between Barcode and Touch Scanner in [IdentifyActivity]
 */
class NavigationListener(private val activity: IdentifyActivity) : RadioGroup.OnCheckedChangeListener {
  /**
   * Each branch shows one fragment and hides the other in one transaction. Any other checkedId is
   * ignored.
   */
  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    if (checkedId == R.id.rbTouch) {
      val fragmentManager = activity.supportFragmentManager
      val transaction = fragmentManager.beginTransaction()
      transaction.show(IdentifyActivity.getTouchFragment(activity))
      transaction.hide(IdentifyActivity.getScanFragment(activity))
      transaction.commit()
    } else if (checkedId == R.id.rbScan) {
      val fragmentManager = activity.supportFragmentManager
      val transaction = fragmentManager.beginTransaction()
      transaction.show(IdentifyActivity.getScanFragment(activity))
      transaction.hide(IdentifyActivity.getTouchFragment(activity))
      transaction.commit()
      // commit() is asynchronous, so onTabChanged is called before the show and hide take effect.
      IdentifyActivity.getScanFragment(activity).onTabChanged()
    }
  }
}
