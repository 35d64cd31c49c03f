/*
 * Shows usage-info groups in an expandable list view. onCreateView inflates the layout, then
 * onViewCreated reads the group list from the arguments bundle and binds it through
 * UsageInfoExpListViewAdapter. Callers must put the list into the arguments under the companion
 * key before the view is created.
 */
package app.dd.usageinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseFragment
import app.dd.usageinfo.view.adapter.UsageInfoExpListViewAdapter
import app.usage.model.UsageInfoGroupItem
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.fragment_dd_usage_info.*

class DDUsageInfoFragment : BaseFragment() {

    companion object {
        /**
         * Callers must store the parcelable group list in the fragment arguments under this key.
         */
        private const val KEY_USAGE_INFO_GROUP_ITEM: String = "usage_info_group_item_list"
    }

    // Assigned only when arguments exist, so reading it without arguments throws, because it stays
    // uninitialized.
    private lateinit var usageInfoGroupItemList: List<UsageInfoGroupItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dd_usage_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            usageInfoGroupItemList = bundle.getParcelableArrayList<UsageInfoGroupItem>(KEY_USAGE_INFO_GROUP_ITEM)!!
            // The activity serves as the adapter's Context, so nothing is bound while the fragment
            // is detached.
            activity?.let { context ->
                val uiExpListViewAdapter = UsageInfoExpListViewAdapter(
                    context, usageInfoGroupItemList
                )
                usage_info_exp_listview.setAdapter(uiExpListViewAdapter)
            }

        }
    }

}
