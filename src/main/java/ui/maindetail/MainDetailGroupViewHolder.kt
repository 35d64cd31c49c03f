/*
 * Renders a MainDetailGroupData into one inflated layout: the expand icon, the manufacturer and
 * model line, the asset name, the badges and the scan code line. createView inflates the layout
 * once and returns the same view on later calls. bindView writes into that cached view, so
 * createView must run first. Each view lookup uses a safe call, so a missing id is skipped.
 */
package ui.maindetail

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.extensions.joinOrDefault
import app.extensions.setTextOrHide
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R
import design.badge.datamodel.BadgeLayoutStyle
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class MainDetailGroupViewHolder : SectionViewHolder {

    /**
     * Set only by createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View

    override fun createView(inflater: LayoutInflater): View {
        if (!::view.isInitialized) {
            view = inflater.inflate(R.layout.layout_main_detail_group, null)
        }
        return view
    }

    override fun bindView(item: SectionItem?, isExpanded: Boolean) {
        // A null item, or any other SectionItem type, makes this cast throw.
        val data = item as MainDetailGroupData
        with(view) {
            // The icon follows the expanded state that the caller passes in.
            findViewById<ImageView>(R.id.headerIndicator)?.setImageResource(if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
            findViewById<TextView>(R.id.assetManufacturerModelDetails)?.apply {
                val manufacturerName = data.manufacturerName
                val modelName = data.modelName
                val text = joinOrDefault(manufacturerName, modelName)
                setTextOrHide(text)
            }
            findViewById<TextView>(R.id.assetName)?.setTextOrHide(data.assetName)
            findViewById<BadgeViewLayout>(R.id.labelsLayout)?.setBadges(data.labels, viewType = BadgeLayoutStyle.MULTI_LINE)

            // Bracket and separator strings are read from resources here and passed to
            // getScanCodeDetails, so the data class never touches resources.
            val resources = view.resources
            findViewById<TextView>(R.id.scanCodeDetails)?.apply {
                val openBracket = resources.getString(R.string.asset_view_open_bracket)
                val closeBracket = resources.getString(R.string.asset_view_close_bracket)
                val dot = resources.getString(R.string.text_scan_type)
                text = data.getScanCodeDetails(openBracket, closeBracket, dot)
            }
        }
    }
}
