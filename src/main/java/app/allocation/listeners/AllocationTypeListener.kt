/*
 * Reacts to the allocation-type radio group by showing or hiding two layout sections and then
 * resetting the form through the activity's static resetForm. For rbLocation both the
 * responsible-worker and main-allocation sections are visible. For rbWelriBex only the
 * responsible-worker section is shown. For rbWorker both are hidden. Any other checked id,
 * including -1 when the group is cleared, matches no branch and changes nothing.
 */
package app.allocation.listeners

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity
import com.landalia.mobile.ontrack3.R

class AllocationTypeListener(private val activity: AddAllocationActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {

            R.id.rbLocation -> {
                // The cast is to a non-null type, so if this id is missing from the activity's
                // layout, findViewById yields null and the cast throws.
                val llresponsibleWorker: LinearLayout = activity.findViewById<View>(R.id.llresponsibleWorker) as LinearLayout
                llresponsibleWorker.visibility = View.VISIBLE
                val llMainAllocation: LinearLayoutCompat = activity.findViewById<View>(R.id.llMainAllocation) as LinearLayoutCompat
                llMainAllocation.visibility = View.VISIBLE
                // Every branch calls resetForm only after its visibility changes are applied, so
                // every type switch goes through the same reset.
                AddAllocationActivity.resetForm(activity)
            }

            R.id.rbWelriBex -> {
                val llresponsibleWorker: LinearLayout = activity.findViewById<View>(R.id.llresponsibleWorker) as LinearLayout
                llresponsibleWorker.visibility = View.VISIBLE
                val llMainAllocation: LinearLayoutCompat = activity.findViewById<View>(R.id.llMainAllocation) as LinearLayoutCompat
                llMainAllocation.visibility = View.GONE
                AddAllocationActivity.resetForm(activity)
            }

            R.id.rbWorker -> {
                val llresponsibleWorker: LinearLayout = activity.findViewById<View>(R.id.llresponsibleWorker) as LinearLayout
                llresponsibleWorker.visibility = View.GONE
                val llMainAllocation: LinearLayoutCompat = activity.findViewById<View>(R.id.llMainAllocation) as LinearLayoutCompat
                llMainAllocation.visibility = View.GONE
                AddAllocationActivity.resetForm(activity)
            }
        }
    }
}
