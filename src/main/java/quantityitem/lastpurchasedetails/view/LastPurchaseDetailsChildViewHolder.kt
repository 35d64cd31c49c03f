/*
 * Shows an item's last purchase as a detail section: LastPurchaseDetailsData carries the nullable
 * purchase fields and the attachment list, and this holder turns them into label-value rows,
 * attachment rows and a notes text. createView must run before bindView, because it inflates the
 * single reusable root view and stores the inflater that bindView later uses for attachment rows.
 */
package quantityitem.lastpurchasedetails.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.formatDate
import app.extensions.formatDouble
import app.extensions.formatNumber
import app.extensions.toDate
import app.quantityitem.detail.observers.AttachmentDownloadPermissionActivity
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import com.am.ui.design.labelvalue.LabelValueLayoutView
import com.landalia.mobile.ontrack3.R
import h.b.a.q.c.c.a.j.b.attachment.AttachmentChildViewHolder
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

/**
 * Extends the attachment holder so that the inherited linearLayout and bindChildView can render
 * attachments, while showPrice decides whether price and currency rows are built.
 */
class LastPurchaseDetailsChildViewHolder(
    private val activity: Activity,
    private val showPrice: Boolean
) : AttachmentChildViewHolder(activity), SectionViewHolder {

    private lateinit var view: LinearLayoutCompat
    private lateinit var inflater: LayoutInflater

    override fun createView(inflater: LayoutInflater): View {
        this.inflater = inflater
        // The root is inflated only once, so repeated createView calls return the same view.
        // Inflating with a null parent means the layout root's own layout params are not applied.
        if (!::view.isInitialized) {
            view = inflater.inflate(R.layout.layout_last_purchase_details_child, null) as LinearLayoutCompat
        }
        return view
    }

    override fun bindView(sectionItem: SectionItem?, isLast: Boolean) {
        // Casting here makes the item a LastPurchaseDetailsData for the rest of the method, and
        // any other SectionItem type, or null, throws ClassCastException.
        sectionItem as LastPurchaseDetailsData
        view.apply {
            val lastPurchaseDetailsChild = findViewById<LabelValueLayoutView>(R.id.lastPurchaseDetailsChildLayout)
            lastPurchaseDetailsChild?.apply {
                // mutableMapOf keeps insertion order, so rows appear in the order added below. A
                // null field adds no row, and two labels that resolve to the same string keep only
                // the later value.
                val textMap = mutableMapOf<String, String>()
                val res = resources
                sectionItem.purchaseDate?.let {
                    // The stored date string is parsed with the yyyy-MM-dd pattern before it is
                    // reformatted for display.
                    textMap[res.getString(R.string.quantity_item_detail_purchase_date)] =
                        it.toDate("yyyy-MM-dd").formatDate()
                }
                // Price and currency rows are skipped when showPrice is false, even if the data
                // has them.
                if (showPrice) {
                    sectionItem.purchasePrice?.let {
                        textMap[res.getString(R.string.quantity_item_detail_purchase_price)] = it.formatNumber()
                    }
                    sectionItem.purchaseCurrencyCode?.let {
                        textMap[res.getString(R.string.quantity_item_detail_purchase_currency)] = it
                    }
                }
                sectionItem.purchaseQty?.let {
                    textMap[res.getString(R.string.quantity_item_detail_purchase_quantity)] =
                        it.toDouble().formatDouble()
                }
                sectionItem.purchaseUnitName?.let {
                    textMap[res.getString(R.string.quantity_item_detail_purchase_unit)] = it
                }
                sectionItem.purchaseOrderNumber?.let {
                    textMap[res.getString(R.string.quantity_item_detail_purchase_order_no)] = it
                }
                sectionItem.vendor?.let {
                    textMap[res.getString(R.string.vendor)] = it
                }
                sectionItem.costCode?.let {
                    textMap[res.getString(R.string.cost_code)] = it
                }
                setValues(textMap)
            }

            if (sectionItem.attachments.isNotEmpty()) {
                val attachmentsChild = findViewById<LinearLayout>(R.id.lastPurchaseAttachmentsChild)
                val attachmentTitle = findViewById<AppCompatTextView>(R.id.lastPurchaseAttachmentsTitle)
                attachmentTitle.visibility = View.VISIBLE
                attachmentsChild.visibility = View.VISIBLE
                linearLayout = attachmentsChild
                // Clearing rows left by an earlier bind keeps a second bind from stacking
                // duplicate attachment views.
                if (linearLayout.childCount > 0) {
                    linearLayout.removeAllViews()
                }
                (activity as AttachmentDownloadPermissionActivity).permissionHandler = this@LastPurchaseDetailsChildViewHolder
                (activity as ZalraVelActivity).detailHelper = this@LastPurchaseDetailsChildViewHolder

                // The activity was just cast to both AttachmentDownloadPermissionActivity and
                // ZalraVelActivity, so an activity that is not both throws ClassCastException.
                // Each attachment then gets a freshly inflated row, which is passed with its index
                // to the inherited bindChildView.
                sectionItem.attachments.forEachIndexed { index, data ->
                    val attachmentChildView =
                        inflater.inflate(R.layout.layout_child_attachment, null)
                    bindChildView(index, attachmentChildView, data)
                }
            }

            // The notes text and its title become visible only when notes is non-null.
            sectionItem.notes?.let {
                val lastPurchaseNotesChild = findViewById<AppCompatTextView>(R.id.lastPurchaseNotesChildText)
                lastPurchaseNotesChild.text = it
                lastPurchaseNotesChild.visibility = View.VISIBLE
                val attachmentTitle = findViewById<AppCompatTextView>(R.id.lastPurchaseNotesTitle)
                attachmentTitle.visibility = View.VISIBLE
            }
        }
    }
}
