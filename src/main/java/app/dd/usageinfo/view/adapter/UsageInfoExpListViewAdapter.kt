/*
 * Feeds an ExpandableListView from a list of usage-info group items, each of which is either a
 * performance group or another section. getGroupView and getChildView branch on that type with
 * exhaustive when expressions. Every call creates a fresh holder (PerformanceGroupView,
 * OtherGroupView or UsageInfoChildView) rather than recycling convertView, binds the item to it,
 * then fills the holder's child views through its id cache. Group and child counts come straight
 * from list sizes, and ids are the positions themselves.
 */
package app.dd.usageinfo.view.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R

import app.usage.model.ContactPressure
import app.usage.model.UsageInfoGroupItem
import app.usage.model.UsageHeaderType as UsageInfoSection

class UsageInfoExpListViewAdapter(
    private val context: Context,
    private val usageInfoGroupItems: List<UsageInfoGroupItem>
) :
    BaseExpandableListAdapter() {

    /**
     * Items are never exposed as objects; children are read straight from the group's list in
     * getChildView.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return null
    }

    /**
     * Ids are positions, and hasStableIds returns false, so the list does not rely on them across
     * data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Builds a new child row on every call and ignores convertView, so nothing from a previously
     * shown row carries over. Example: group 1, child 2 reads usageInfoChildItemList[2] of the
     * second group item.
     */
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val usageInfoChildView = UsageInfoChildView(context)
        // Both branches read the same-named list; an out-of-range childPosition throws, so it must
        // stay below getChildrenCount for that group.
        val ddUsageInfoChildItem = when (val groupItem = usageInfoGroupItems[groupPosition]) {
            is UsageInfoGroupItem.PerformanceGroupItem -> groupItem.usageInfoChildItemList[childPosition]
            is UsageInfoGroupItem.OtherGroupItem -> groupItem.usageInfoChildItemList[childPosition]
        }
        val view = usageInfoChildView.view
        // The item must be set before the with block, which reads this lateinit property.
        usageInfoChildView.usageInfoChildItem = ddUsageInfoChildItem
        with(usageInfoChildView) {
            // Heading, value and value colour all go to the one label-value view with id
            // usage_info_child_value, which comes from the holder's cache after the first lookup.
            getChildView(R.id.usage_info_child_value).apply {
                (this as LabelValueCustomView).setTitle(usageInfoChildItem.heading)
            }
            getChildView(R.id.usage_info_child_value).apply {
                (this as LabelValueCustomView).setText(usageInfoChildItem.value)
            }
            // valueTextColor is a colour resource id; API 23 and newer resolve it through
            // ContextCompat, while older versions use Resources.getColor.
            getChildView(R.id.usage_info_child_value).apply {
                (this as LabelValueCustomView).setValueTextColor(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.getColor(
                        context, usageInfoChildItem.valueTextColor
                    ) else context.resources.getColor(usageInfoChildItem.valueTextColor)
                )
            }
            // imageIconId is a drawable resource id set on the row's icon view.
            getChildView(R.id.usage_info_child_icon).apply {
                (this as AppCompatImageView).setImageResource(usageInfoChildItem.imageIconId)
            }
        }

        return view
    }

    /**
     * The count comes from the same list that getChildView indexes, which keeps the two in step.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return when (val groupItem = usageInfoGroupItems[groupPosition]) {
            is UsageInfoGroupItem.PerformanceGroupItem -> groupItem.usageInfoChildItemList.size
            is UsageInfoGroupItem.OtherGroupItem -> groupItem.usageInfoChildItemList.size
        }
    }

    override fun getGroup(groupPosition: Int): Any? {
        return null
    }

    override fun getGroupCount(): Int {
        return usageInfoGroupItems.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Inflates a fresh header on every call and picks the layout by group type: performance groups
     * show drilling time and a recommendation, while other groups show only a section title.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The group's subtype decides which holder and layout are used, and the when returns the
        // root view of whichever branch ran.
        return when (val groupItem = usageInfoGroupItems[groupPosition]) {
            is UsageInfoGroupItem.PerformanceGroupItem -> {
                val performanceGroupView = PerformanceGroupView(context)
                val view = performanceGroupView.view
                performanceGroupView.performanceUsageInfoGroupItem = groupItem
                // Expanded groups get ic_expand_less with the description_expand string; collapsed
                // ones get ic_expand_more with description_collapse.
                if (isExpanded) {
                    (performanceGroupView.getChildView(R.id.usage_info_performance_header_indicator) as AppCompatImageView)
                        .setImageResource(R.drawable.ic_expand_less)
                    (performanceGroupView.getChildView(R.id.usage_info_performance_header_indicator) as AppCompatImageView).contentDescription =
                        performanceGroupView.context.getString(R.string.description_expand)
                } else {
                    (performanceGroupView.getChildView(R.id.usage_info_performance_header_indicator) as AppCompatImageView)
                        .setImageResource(R.drawable.ic_expand_more)
                    (performanceGroupView.getChildView(R.id.usage_info_performance_header_indicator) as AppCompatImageView).contentDescription =
                        performanceGroupView.context.getString(R.string.description_collapse)
                }
                (performanceGroupView.getChildView(R.id.effective_drilling_time) as LabelValueCustomView)
                    .setText(performanceGroupView.performanceUsageInfoGroupItem.drillingTime)

                (performanceGroupView.getChildView(R.id.performance_recommendation) as LabelValueCustomView)
                    .setText(
                        when (performanceGroupView.performanceUsageInfoGroupItem.recommendation) {
                            // The when covers every ContactPressure value without else, so a new
                            // constant fails compilation here until it is mapped.
                            ContactPressure.ZERO_CONTACT_PRESSURE -> performanceGroupView.context.getString(
                                R.string.even_contact_pressure_txt
                            )
                            ContactPressure.LOW_CONTACT_PRESSURE -> performanceGroupView.context.getString(
                                R.string.pressure_increase_txt
                            )
                            // HIGH and DECREASE share the pressure_decrease_txt string.
                            ContactPressure.HIGH_CONTACT_PRESSURE -> performanceGroupView.context.getString(
                                R.string.pressure_decrease_txt
                            )
                            ContactPressure.DECREASE_CONTACT_PRESSURE -> performanceGroupView.context.getString(
                                R.string.pressure_decrease_txt
                            )
                            ContactPressure.PERFECT_CONTACT_PRESSURE -> performanceGroupView.context.getString(
                                R.string.pressure_ok_txt
                            )
                        })
                (performanceGroupView.getChildView(R.id.ll_recommendation_container) as LinearLayout).visibility =
                    when (performanceGroupView.performanceUsageInfoGroupItem.recommendation) {
                        // A perfect contact pressure hides the whole recommendation container, so
                        // the text set just above is not shown.
                        ContactPressure.PERFECT_CONTACT_PRESSURE -> View.GONE
                        else -> View.VISIBLE
                    }
                view
            }
            is UsageInfoGroupItem.OtherGroupItem -> {
                val otherGroupView = OtherGroupView(context)
                val view = otherGroupView.view
                otherGroupView.usageInfoOtherGroupItem = groupItem
                if (isExpanded) {
                    (otherGroupView.getChildView(R.id.usage_info_header_indicator) as AppCompatImageView)
                        .setImageResource(R.drawable.ic_expand_less)
                    (otherGroupView.getChildView(R.id.usage_info_header_indicator) as AppCompatImageView).contentDescription =
                        otherGroupView.context.getString(R.string.description_expand)
                } else {
                    (otherGroupView.getChildView(R.id.usage_info_header_indicator) as AppCompatImageView)
                        .setImageResource(R.drawable.ic_expand_more)
                    (otherGroupView.getChildView(R.id.usage_info_header_indicator) as AppCompatImageView).contentDescription =
                        otherGroupView.context.getString(R.string.description_collapse)
                }

                (otherGroupView.getChildView(R.id.other_usage_info_title) as AppCompatTextView)
                    .setText(
                        when (otherGroupView.usageInfoOtherGroupItem.usageInfoSection) {
                            // Each UsageInfoSection value maps to one header string; the when is
                            // exhaustive, so any added section must be given a title here.
                            UsageInfoSection.PERFORMANCE -> otherGroupView.context.getString(
                                R.string.performance_header
                            )
                            UsageInfoSection.OPERATION_MODE -> otherGroupView.context.getString(
                                R.string.mode_of_operation_header
                            )
                            UsageInfoSection.DRILLING_DIRECTION -> otherGroupView.context.getString(
                                R.string.drilling_direction_header
                            )
                            UsageInfoSection.GEAR_USED -> otherGroupView.context.getString(
                                R.string.gear_used_header
                            )
                            UsageInfoSection.AF_CA_USAGE -> otherGroupView.context.getString(
                                R.string.af_ca_usage_header
                            )
                        }
                    )
                view
            }
        }

    }

    /**
     * False matches the position-based ids returned above.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child row can be selected, with no per-item check.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
