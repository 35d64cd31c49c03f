/*
 * Inflates the asset location header layout and opens the full asset map, passing along the
 * current asset details. Map clicks arrive through onMapClick, and view clicks arrive through
 * LocationMapClickListener. assetDetailsModel must be assigned before openMap runs, or the
 * lateinit read throws. Child views are looked up through a cache that is created on first use.
 */
package app.assetdetails.presentation.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.analytics.AnalyticsTracker
import app.model.asset.AssetDetails
import com.google.android.gms.maps.model.LatLng
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.assetmap.AssetMapActivity

/**
 * Location header of the asset details; a click on its map opens the full asset map.
 */
class AssetLocationHeader(
    @JvmField val context: Context,
    private val analytics: AnalyticsTracker?
) : com.google.android.gms.maps.GoogleMap.OnMapClickListener {

    @JvmField val view: View
    @JvmField var isMapLoaded: Boolean = false
    private var viewCache: HashMap<Int, View?>? = null

    lateinit var assetDetailsModel: AssetDetails

    init {
        view = LayoutInflater.from(context).inflate(R.layout.asset_detail_location_header_item, null)
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // A cached null counts as a miss, so an id that is not found is searched again on every
        // call.
        var foundView = viewCache!![viewId]
        if (foundView == null) {
            foundView = view.findViewById(viewId)
            viewCache!![viewId] = foundView
        }
        return foundView
    }

    fun openMap(): Intent {
        val intent = Intent(context, AssetMapActivity::class.java)
        intent.putExtra("KEY_ASSET_DETAILS_OBJECT", assetDetailsModel)
        // When no tracker was given, the event is skipped but the map still opens.
        analytics?.logEvent("view_location_detail_map")
        context.startActivity(intent)

        return intent
    }

    override fun onMapClick(point: LatLng) {
        openMap()
    }
}
