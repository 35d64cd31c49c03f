/*
 * Inflates the main-detail child layout once and fills its label-value view from a
 * MainDetailChildData, adding a row for an optional field only when it is non-null. createView
 * must run before bindView, because bindView reads the view that createView stores.
 */
package ui.maindetail

import android.view.LayoutInflater
import android.view.View
import com.am.ui.design.labelvalue.LabelValueLayoutView
import com.landalia.mobile.ontrack3.R
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class MainDetailChildViewHolder : SectionViewHolder {
    override fun createView(inflater: LayoutInflater): View {
        // The view is inflated once and cached, and later calls return that same view whatever
        // inflater is passed.
        if (!this::view.isInitialized) {
            val result = inflater.inflate(R.layout.layout_main_detail_child, null)
            this.view = result
        }
        return this.view
    }

    private lateinit var view: View

    override fun bindView(data: SectionItem?, expanded: Boolean) {
        val view = this.view
        val layout = view.findViewById<LabelValueLayoutView?>(R.id.mainChildLayout)
        // If the inflated layout has no view with this id, binding does nothing.
        if (layout != null) {
            // The cast requires data to be a MainDetailChildData, so null or any other SectionItem
            // throws here.
            val childData = data as MainDetailChildData
            // mutableMapOf keeps insertion order, so the stock unit goes in first, then the
            // consumable flag, then any optional rows.
            val labelValueMap = mutableMapOf<String, String>()
            val rootView = this.view
            val resources = rootView.resources
            labelValueMap[resources.getString(R.string.quantity_item_detail_stock_unit)] = childData.stockUnit
            val canBeConsumedLabel = resources.getString(R.string.quantity_item_detail_can_consume)
            val canBeConsumedValue: String
            if (childData.canBeConsumed) {
                val rootView1 = this.view
                canBeConsumedValue = rootView1.resources.getString(R.string.yes)
            } else {
                val rootView1 = this.view
                canBeConsumedValue = rootView1.resources.getString(R.string.no)
            }
            labelValueMap[canBeConsumedLabel] = canBeConsumedValue
            // Scan code and type are joined into one value. For example, code "1234" with type
            // "EAN" gives "1234 / EAN", and an empty type still produces "1234 / ".
            if (childData.scanCode != null) {
                labelValueMap[resources.getString(R.string.quantity_item_detail_scancode_type)] = "${childData.scanCode} / ${childData.scanCodeType}"
            }
            if (childData.inventoryNumber != null) {
                labelValueMap[resources.getString(R.string.quantity_item_detail_inventory_number)] = childData.inventoryNumber
            }
            if (childData.assetGroup != null) {
                labelValueMap[resources.getString(R.string.quantity_item_detail_asset_group)] = childData.assetGroup
            }
            if (childData.description != null) {
                labelValueMap[resources.getString(R.string.quantity_item_detail_description)] = childData.description
            }
            layout.setValues(labelValueMap)
        }
    }
}
