/*
 * Routes an action bar back tap to the allocation list activity, which then adds its applied
 * filter list.
 */
package allocationlist.clicklisteners

import android.view.View
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity

class ActionbarBackClickListener(private val activity: AllocationListActivity) : View.OnClickListener {
            override fun onClick(view: View?) {
                activity.addAppliedFilterList()
            }
        }
