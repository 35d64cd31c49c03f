/*
 * Inflates one child row of the usage-info expandable list and caches subview lookups by id.
 * Repeated getChildView calls for the same id therefore skip findViewById.
 */
package app.dd.usageinfo.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.usage.model.UsageInfoChildItem
import com.landalia.mobile.ontrack3.R

/**
 * This View for individual item in the expandable list view.
 * */
class UsageInfoChildView(private val context: Context) {
    val view: View

    lateinit var usageInfoChildItem: UsageInfoChildItem
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // With a null root, the layout's own root layout params are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.dd_usage_info_child_item, null)
    }

    fun getRootView(): View? {
        return view
    }

    fun getChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A cached null counts as a miss, so ids absent from the layout are searched again on
        // every call.
        var view: View? = viewCache!![id]
        return if (view != null) {
            view
        } else {

            view = getRootView()?.findViewById(id)
            viewCache!!.put(id, view)

            return view
        }
    }
}
