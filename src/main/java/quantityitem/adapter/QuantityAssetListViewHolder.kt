/*
 * Renders one quantity item row: an image loaded with Picasso, up to three text lines, an
 * allocation status badge and a plural allocation-count link. bind sets the visibility of every
 * view it touches, so a recycled holder shows nothing left over from its previous item.
 * setListeners wires the row body and chevron to one listener and the link text to another. Text
 * views with null or blank text are hidden rather than shown empty.
 */
package quantityitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatDouble
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import common.allocation.AllocationStatusType
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity
import quantity.list.viewmodel.datamodel.QuantityItemModel

/**
 * A view may be passed in already inflated. Otherwise base_row_with_right_icon is inflated against
 * parent without attaching, because RecyclerView attaches rows itself.
 */
class QuantityAssetListViewHolder(
    private val context: Context,
    private val picasso: Picasso,
    parent: ViewGroup, view: View? = null
) : RecyclerView.ViewHolder(
    view ?: LayoutInflater.from(context)
        .inflate(R.layout.base_row_with_right_icon, parent, false)) {

    /**
     * Child views are looked up once at construction. The layout must contain every one of these
     * ids, or the assignment to a non-null property throws.
     */
    private val imageIcon: AppCompatImageView = itemView.findViewById(R.id.imageIcon)
    private val firstTextView: AppCompatTextView = itemView.findViewById(R.id.firstTextView)
    private val secondTextView: AppCompatTextView = itemView.findViewById(R.id.secondTextView)
    private val thirdTextView: AppCompatTextView = itemView.findViewById(R.id.thirdTextView)
    private val firstBadge: BadgeViewLayout = itemView.findViewById(R.id.firstBadge)
    private val rightIcon: AppCompatImageView = itemView.findViewById(R.id.rightIcon)
    private val linkLayout: LinearLayout = itemView.findViewById(R.id.linkLayout)
    private val linkDescription: AppCompatTextView = itemView.findViewById(R.id.linkDescription)
    private val contentRowLayout: LinearLayout = itemView.findViewById(R.id.contentRowLayout)

    fun bind(rowItem: QuantityItemModel) {

        // load the item image, with a placeholder while loading and on error
        picasso.load(rowItem.imageUrl).apply {
            // The same drawable is used as placeholder and error image. fit() sizes the image to
            // imageIcon's bounds and defers the load until the view is measured. noFade shows the
            // image without a fade-in.
            placeholder(R.drawable.ic_quantity_item_disable)
            error(R.drawable.ic_quantity_item_disable)
            noFade()
            fit()
            into(imageIcon, null)
        }

        setTextOrHide(firstTextView, rowItem.getManufacturerAndModel())
        setTextOrHide(secondTextView, rowItem.qtyName)
        setTextOrHide(
            thirdTextView, buildString {
                append(rowItem.totalStockQuantity.formatDouble())
                append(" ")
                rowItem.stockUnitName?.let { append(it) }
            }
        )

        val totalStockQuantity = rowItem.totalStockQuantity
        val allocationStatus = rowItem.allocationStatus

        // A quantity of zero or less hides the badge whatever the status. A positive quantity with
        // a null status also hides the badge.
        firstBadge.visibility = View.GONE
        if (totalStockQuantity > 0) {
            allocationStatus?.let {
                firstBadge.visibility = View.VISIBLE

                firstBadge.let {
                    val list = mutableListOf<Badge>()
                    // valueOf throws IllegalArgumentException when the code matches no constant
                    // name, so codes must be spelled exactly as the constants. Fully allocated
                    // maps to success, over or not allocated to critical, partly allocated to
                    // warning, and the commissioned states and unknown to informative.
                    when (AllocationStatusType.valueOf(allocationStatus.code)) {
                        AllocationStatusType.FULLY_ALLOCATED -> {
                            list.add(
                                Badge(
                                    allocationStatus.value,
                                    BadgeSeverity.SUCCESS
                                )
                            )
                        }
                        AllocationStatusType.OVER_ALLOCATED,
                        AllocationStatusType.NOT_ALLOCATED -> {

                            list.add(
                                Badge(
                                    allocationStatus.value,
                                    BadgeSeverity.CRITICAL
                                )
                            )
                        }
                        // This status and OVER_COMMISSIONED add no badge, so setBadges receives an
                        // empty list while firstBadge stays VISIBLE.
                        AllocationStatusType.NOT_ALLOCATED_ZERO_STOCK -> {

                        }
                        AllocationStatusType.PARTLY_ALLOCATED -> {
                            list.add(
                                Badge(
                                    allocationStatus.value,
                                    BadgeSeverity.WARNING
                                )
                            )
                        }
                        AllocationStatusType.PARTLY_COMMISSIONED,
                        AllocationStatusType.FULLY_COMISSIONED,
                        AllocationStatusType.UNKNOWN -> {
                            list.add(
                                Badge(
                                    allocationStatus.value,
                                    BadgeSeverity.INFORMATIVE
                                )
                            )
                        }
                        AllocationStatusType.OVER_COMMISSIONED -> {

                        }
                    }
                    it.setBadges(list, BadgeLayoutStyle.SINGLE_LINE)
                }
            }
        } else {
            firstBadge.visibility = View.GONE
        }

        rightIcon.setImageResource(R.drawable.ic_chevron_right_red)

        // getQuantityString chooses the plural form by allocationCount and also formats that count
        // into the text. For example, in English 1 picks the "one" form and 3 the "other" form. If
        // the result is blank, only the link text is hidden, because linkLayout is still set
        // VISIBLE.
        setTextOrHide(
            linkDescription,
            context.resources.getQuantityString(
                R.plurals.numberOfAllocations, rowItem.allocationCount, rowItem.allocationCount
            )
        )

        linkLayout.visibility = View.VISIBLE
    }

    /**
     * Only the link text opens allocation. Taps elsewhere on linkLayout trigger neither listener.
     */
    fun setListeners(rowListener: View.OnClickListener, allocationLinkListener: View.OnClickListener) {
        contentRowLayout.setOnClickListener(rowListener)
        rightIcon.setOnClickListener(rowListener)
        linkDescription.setOnClickListener(allocationLinkListener)
    }

    /**
     * Hiding first means each call ends with the view GONE or showing this text. Whitespace-only
     * text counts as empty, so "  " hides the view, while " a " is shown untrimmed.
     */
    private fun setTextOrHide(view: AppCompatTextView, text: String?) {
        view.visibility = View.GONE
        if (text == null || text.trim().isEmpty()) {
            return
        }
        view.text = text
        view.visibility = View.VISIBLE
    }
}
