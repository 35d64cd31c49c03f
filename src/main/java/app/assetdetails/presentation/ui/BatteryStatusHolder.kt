/*
 * Inflates the battery status layout once and serves its child views from an id-to-view cache that
 * is built on first use. The optional callback is read by BatteryStatusClickListener.
 */
package app.assetdetails.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.landalia.mobile.ontrack3.R

class BatteryStatusHolder(
    @JvmField val context: Context,
    val callback: AssetDetailsExpandableAdapter.BatteryActionListener?
) {
    @JvmField val view: View
    private var viewCache: HashMap<Int, View?>? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.asset_details_ncp_battery_status_item, null)
    }

    fun findChildView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var foundView = viewCache!![viewId]
        // Both misses and cached nulls fall back to findViewById, and whatever it returns is
        // stored.
        if (foundView == null) {
            foundView = view.findViewById(viewId)
            viewCache!![viewId] = foundView
        }
        return foundView
    }
}
