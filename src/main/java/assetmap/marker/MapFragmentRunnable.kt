/*
 * Asks the fragment for its map asynchronously. When the map is ready, it is set up with the
 * activity as the marker click listener, no map click listener, and the given bottom padding.
 */
package assetmap.marker

import com.google.android.gms.maps.SupportMapFragment
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.assetmap.AssetMapActivity
import app.model.asset.AssetDetails

class MapFragmentRunnable(
    private val assetDetails: AssetDetails,
    private val mapFragment: SupportMapFragment,
    private val padding: Int,
    private val activity: AssetMapActivity
) : Runnable {
    override fun run() {
        mapFragment.getMapAsync(
            AssetMapReadyCallback(
                activity,
                assetDetails,
                activity,
                null,
                padding
            )
        )
    }
}
