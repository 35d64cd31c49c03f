/*
 * Supplies a two-tab pager where tab 0 shows last-job usage and tab 1 shows lifetime usage. Each
 * tab is a fresh usage-info fragment that receives its group items in its arguments. Returning
 * POSITION_NONE makes notifyDataSetChanged rebuild every page, and
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package app.dd.usageinfo.view.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.landalia.mobile.ontrack3.R

import app.dd.usageinfo.view.DDUsageInfoFragment as UsageInfoFragment
import app.usage.model.DDUsageInfoModel
import app.usage.model.UsageInfoGroupItem

import androidx.fragment.app.FragmentStatePagerAdapter

class UsageInfoViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val usageInfoModel: DDUsageInfoModel
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) context.getString(R.string.last_job_tab_title) else context.getString(
                R.string.lifetime_tab_title
            )
    }

    override fun getItem(position: Int): Fragment {
        val arguments = Bundle()
        val fragment: Fragment = UsageInfoFragment()
        // Any position other than 0 gets lifetime data. The casts require the model's lists to be
        // ArrayList instances; otherwise they throw ClassCastException.
        arguments.putParcelableArrayList(
            "usage_info_group_item_list", if (position == 0)
                usageInfoModel.lastJobUsage as ArrayList<UsageInfoGroupItem>
            else usageInfoModel.lifeTimeUsage as ArrayList<UsageInfoGroupItem>
        )
        fragment.arguments = arguments
        return fragment
    }

}
