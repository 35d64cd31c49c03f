/*
 * Feeds a list of Section objects to an ExpandableListView, where each section becomes one group
 * row with exactly one child row. For each row request the adapter looks the section up by group
 * position and gets that section's view holder. The holder creates the view with an inflater from
 * the stored context, and the section's data is then bound to it. Group and child ids are simply
 * their positions.
 */
package quantityitem.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import quantityitem.detail.adapter.section.Section
import h.b.a.q.c.c.a.callbacks.ItemMarker

/**
 * QuantityItemDetails ExpandableListView adapter.
 */
class QuantityItemDetailsExpandableListViewAdapter(private val context: Context,
                                                  private val attachmentCustomViewCallback: ItemMarker,
                                                  private val sections: List<Section>) : BaseExpandableListAdapter() {

    // Every section shows exactly one child row.
    private val childCount = 1

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        // childPosition is ignored because each section has a single child, and the result may be
        // null when a section has no child data.
        return sections[groupPosition].getChildData()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // With one child per group this is always 0, so the id is unique only within its group.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int,
                              childPosition: Int,
                              isLastChild: Boolean,
                              convertView: View?,
                              parent: ViewGroup?): View? {
        val inflater = LayoutInflater.from(context)

        val section = sections[groupPosition]

        // convertView is not reused, so each call gets its view from the section's holder, and a
        // section without a child holder yields a null view.
        val childViewHolder = section.getChildViewHolder()
        val view = childViewHolder?.createView(inflater)
        // The view is bound through the holder from a second getChildViewHolder call, so that call
        // must return the same instance that created the view. isLastChild is always true here
        // because each group has one child.
        section.getChildViewHolder()?.bindView(section.getChildData(), isLastChild)

        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return childCount
    }

    override fun getGroup(groupPosition: Int): Any {
        return sections[groupPosition].getGroupData()
    }

    override fun getGroupCount(): Int {
        return sections.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int,
                              isExpanded: Boolean,
                              convertView: View?,
                              parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)

        val section = sections[groupPosition]
        val groupViewHolder = section.getGroupViewHolder()
        // As with children, binding uses a second getGroupViewHolder call and relies on it
        // returning the holder that created this view.
        val view = groupViewHolder.createView(inflater)
        section.getGroupViewHolder().bindView(section.getGroupData(), isExpanded)

        return view
    }

    override fun hasStableIds(): Boolean {
        // Ids are positions in the sections list, so they stay stable only while that list is
        // unchanged.
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Rows still react to taps through click listeners that the holders set on their own
        // views.
        return false
    }
}
