/*
 * Inflates the header layout for a performance usage group and keeps the performance group item
 * shown in it. Child views are found by id and cached, so each id hits findViewById once. The
 * lateinit item must be assigned before use.
 */
package app.dd.usageinfo.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.landalia.mobile.ontrack3.R

import app.usage.model.UsageInfoGroupItem

class PerformanceGroupView(val context: Context) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.dd_usage_info_performance_group_item, null)

    lateinit var performanceUsageInfoGroupItem: UsageInfoGroupItem.PerformanceGroupItem

    var viewCache: HashMap<Int, View?>? = null

    // Looks up a child of the inflated layout by id, remembering each lookup
    fun getChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var childView = viewCache!![id]
        // A stored null is treated as uncached, so ids missing from the layout are looked up
        // afresh on each call.
        if (childView == null) {
            childView = view.findViewById<View>(id)
            viewCache!![id] = childView
        }
        return childView
    }
}
