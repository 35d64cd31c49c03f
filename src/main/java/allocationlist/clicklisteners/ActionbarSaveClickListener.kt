/*
 * Routes an action bar save tap to the allocation list activity, which then opens the sort and
 * filter view.
 */
package allocationlist.clicklisteners

import android.view.View
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity

class ActionbarSaveClickListener(private val activity: AllocationListActivity) : View.OnClickListener {
            override fun onClick(view: View?) {
                activity.openSortAndFilterView()
            }
        }
