/*
 * Fills a Google Map marker's info window with text taken from the AssetDetails stored in the
 * marker's tag. One layout is inflated at construction and reused for every marker, and its child
 * views are looked up once and then cached by id. getInfoWindow returns null, so the map keeps its
 * default frame and asks getInfoContents for the inner view. Each text field is trimmed before it
 * is shown, or hidden when it is empty. The marker's tag must hold an AssetDetails before the
 * window opens.
 */
package assetmap.marker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.model.asset.AssetDetails

class AssetInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Every getInfoContents call rewrites the texts of this one view and returns it.
     */
    private val markerView = LayoutInflater.from(context).inflate(R.layout.asset_map_detail_marker_info_item, null)
    /**
     * A stored null counts as a miss, so an id that is not in the layout is searched again on
     * every call.
     */
    private val viewCache = hashMapOf<Int, View?>()

    private val bracketFormat = "%s%s%s"
    private val detailsFormat = "%s %s %s %s"
    private val pairFormat = "%s %s"

    /**
     * Null tells the map to draw its default window frame around the view that getInfoContents
     * returns.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        // This cast throws if the tag is missing or holds another type.
        val assetDetails = marker.tag as AssetDetails
        setTextOrHide(
            assetDetails.header.fullName,
            findCachedView(R.id.assetManufacturerModelDetails) as AppCompatTextView
        )
        setTextOrHide(assetDetails.location.assetName, findCachedView(R.id.assetName) as AppCompatTextView)

        val identifierDetails = assetDetails.category
        // Empty when there is no response value; otherwise the value sits between the open-bracket
        // and close-bracket strings.
        val scanTypeName = if (identifierDetails.scanCodeType.scanCodeTypeResponseValue
                .isNullOrEmpty()
        ) "" else String.format(
            bracketFormat,
            LandaliaApplication.instance.resources.getString(R.string.asset_view_open_bracket),
            identifierDetails.scanCodeType.scanCodeTypeResponseValue,
            LandaliaApplication.instance.resources.getString(
                R.string.asset_view_close_bracket
            )
        )

        val legacyInvEntry = identifierDetails.inventoryNo ?: context.getString(R.string.empty_text)
        val scanCode = identifierDetails.scanCode ?: context.getString(R.string.empty_text)

        var scanCodeDetails = legacyInvEntry
        // If the scan code and scan type are both empty, the inventory entry is shown alone. If
        // only the inventory entry is empty, "A1 " is shown for scan code A1 with no type.
        // Otherwise the text_scan_type label is added before the inventory number.
        if (scanTypeName.isNotEmpty() || scanCode.isNotEmpty()) {
            scanCodeDetails = if (legacyInvEntry.isEmpty())
                String.format(pairFormat, scanCode, scanTypeName)
            else
                String.format(
                    detailsFormat,
                    scanCode, scanTypeName,
                    LandaliaApplication.instance.resources.getString(
                        R.string.text_scan_type
                    ),
                    identifierDetails.inventoryNo
                )
        }

        setTextOrHide(
            scanCodeDetails,
            findCachedView(R.id.scanCodeDetails) as AppCompatTextView
        )
        return markerView
    }

    /**
     * Looks up the view once with findViewById and then serves it from viewCache.
     */
    private fun findCachedView(id: Int): View? {
        val fromCache = viewCache[id]
        if (fromCache != null) {
            return fromCache
        }

        val view = markerView.findViewById<View>(id)
        viewCache[id] = view

        return view
    }

    /**
     * GONE removes the view from the layout, so an empty row takes no space. Trimming drops the
     * spaces that empty format slots leave behind.
     */
    private fun setTextOrHide(text: String?, view: TextView) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text.trim()
        }
    }
}
