/*
 * Works out the map's bottom padding from the asset info layout and then posts the map setup to
 * the UI thread. It does nothing when the activity has no assetDetails.
 */
package assetmap.marker

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.maps.SupportMapFragment
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.assetmap.AssetMapActivity

class MarkerLayoutRunnable(private val activity: AssetMapActivity) : Runnable {
    override fun run() {
        activity.assetDetails?.let {
            val extendedLayout = activity.findViewById<LinearLayout>(R.id.assetInfoLayout)
            val extendedLayoutBottomMargin =
                (activity.findViewById<LinearLayout>(R.id.assetInfoLayout).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0
            // For example, a height of 200 px plus a bottom margin of 16 px plus 10 gives a
            // padding of 226 px. The height stays 0 until the layout has been measured, so this
            // runnable must run after layout.
            val mapPadding = extendedLayout.height + extendedLayoutBottomMargin + 10

            val fragment =
                activity.supportFragmentManager.findFragmentById(R.id.detailMap) as SupportMapFragment
            activity.runOnUiThread(MapFragmentRunnable(it, fragment, mapPadding, activity))
        }
    }
}
