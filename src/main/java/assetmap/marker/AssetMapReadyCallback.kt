/*
 * Configures a Google map when it is ready and places one marker for the asset. It fixes the UI
 * controls, pads the bottom edge, and sets the map click listener. The info-window adapter and
 * marker click listener are installed only when a marker listener is supplied. When both latitude
 * and longitude are present, it draws a translucent accuracy circle, adds a marker with a custom
 * icon, and tags that marker with the AssetDetails that AssetInfoWindowAdapter reads. It then
 * centres the camera on the marker. Without coordinates, the map is configured but left empty.
 */
package assetmap.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.landalia.mobile.ontrack3.R
import app.model.asset.AssetDetails

class AssetMapReadyCallback(
    private val context: Context,
    private val assetDetails: AssetDetails,
    private val infoWindowClickListener: GoogleMap.OnMarkerClickListener?,
    private val mapClickListener: GoogleMap.OnMapClickListener?,
    private val bottomPadding: Int
) : OnMapReadyCallback {

    /**
     * Assigned at the start of onMapReady and used only after that point.
     */
    private lateinit var googleMap: GoogleMap

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.uiSettings.run {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = true
            isMapToolbarEnabled = false
            isCompassEnabled = false
            isRotateGesturesEnabled = true
        }

        // The bottom padding keeps controls and the camera centre clear of the bottom strip of the
        // map.
        googleMap.setPadding(0, 0, 0, bottomPadding)
        googleMap.setOnMapClickListener(mapClickListener)
        // With no marker listener, the default info window stays in place and marker taps keep the
        // map's default handling.
        infoWindowClickListener?.let {
            googleMap.setInfoWindowAdapter(AssetInfoWindowAdapter(context))
            googleMap.setOnMarkerClickListener(infoWindowClickListener)
        }

        assetDetails.locationDetails.let {
            it.latitude?.let { lat ->
                it.longitude?.let { lng ->
                    val latLng = LatLng(lat, lng)
                    val accuracy = it.accuracy

                    //use zero accuracy if it is not positive
                    val applicatedAccuracy = (if (accuracy > 0.0) accuracy else 0.0)

                    //circle around the position shows the accuracy
                    val color = ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(context, R.color.map_marker_circle),
                        80
                    )
                    googleMap.addCircle(
                        CircleOptions()
                            .center(latLng)
                            .radius(applicatedAccuracy)
                            .fillColor(color)
                            .strokeColor(color)
                            .strokeWidth(0f)
                    )

                    val markerOptions = MarkerOptions().position(latLng)
                    // If the drawable is null, the marker keeps the default icon. setBounds must
                    // match the bitmap size so that draw fills the whole bitmap at its intrinsic
                    // size.
                    context.getDrawable(R.drawable.ic_map_location_marker)?.let { drawable ->
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val bitmap =
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                        drawable.draw(Canvas(bitmap))
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }

                    val marker = googleMap.addMarker(
                        markerOptions
                    )

                    // AssetInfoWindowAdapter casts this tag back to AssetDetails when the info
                    // window opens.
                    marker.tag = assetDetails

                    // newLatLng keeps the current zoom, and moveCamera jumps to the new position
                    // without animating.
                    val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                    googleMap.moveCamera(cameraUpdate)
                }
            }
        }
    }
}
