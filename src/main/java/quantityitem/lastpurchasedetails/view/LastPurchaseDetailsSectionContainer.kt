/*
 * Supplies one expandable section for the last-purchase details. The group row gets a localized
 * title and an icon, and the child row gets the data passed to the constructor. Both view holders
 * are created on first request and then cached, so repeated calls from the adapter reuse the same
 * instances for as long as this object lives.
 */
package quantityitem.lastpurchasedetails.view

import android.app.Activity
import com.landalia.mobile.ontrack3.R
import h.b.a.q.c.c.a.j.b.common.CommonGroupSectionData
import h.b.a.q.c.c.a.j.b.common.CommonGroupViewHolder
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class LastPurchaseDetailsSectionContainer(
        private val activity: Activity,
        private val data: LastPurchaseDetailsData,
        private val expanded: Boolean
) : Section {

    override fun getGroupData(): SectionItem {
            return CommonGroupSectionData(activity.getString(R.string.quantity_item_detail_last_purchase), R.drawable.ic_transfers)
        }

    private lateinit var lastPurchaseDetailsChildViewHolder: LastPurchaseDetailsChildViewHolder
    private lateinit var commonGroupViewHolder: CommonGroupViewHolder

    override fun getChildViewHolder(): SectionViewHolder {
            if (!this::lastPurchaseDetailsChildViewHolder.isInitialized) {
                // The holder is built only once, so the expanded flag from the constructor is
                // passed to it only at this first creation.
                this.lastPurchaseDetailsChildViewHolder = LastPurchaseDetailsChildViewHolder(activity, expanded)
            }
            return lastPurchaseDetailsChildViewHolder
        }

    override fun getChildData(): SectionItem {
            return data
        }

    override fun getGroupViewHolder(): SectionViewHolder {
            // This uses the same one-time creation as the child holder, keeping a single group
            // holder per section.
            if (!this::commonGroupViewHolder.isInitialized) {
                this.commonGroupViewHolder = CommonGroupViewHolder()
            }
            return commonGroupViewHolder
        }
}
