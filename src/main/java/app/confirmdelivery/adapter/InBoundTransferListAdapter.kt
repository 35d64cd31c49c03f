/*
 * Binds inbound transfer items to rows of the list shown by InBoundTransferListActivity.
 * onCreateViewHolder only ever builds a NoImageRowViewHolder, and onBindViewHolder relies on that
 * when it casts the holder. Each bind fills five text lines, a status badge and a chevron icon
 * from the item at that position. It then attaches a TransferRowClickListener carrying that item,
 * so list order is display order.
 */
package app.confirmdelivery.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.confirmdelivery.datamodel.InBoundTransferItemModel
import app.confirmdelivery.datamodel.TransferStatusCode
import app.extensions.formatDate
import app.extensions.toDate
import com.am.feature.confirmdelivery.presentation.view.InBoundTransferListActivity
import com.landalia.mobile.ontrack3.R
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity

class InBoundTransferListAdapter(
    val inBoundTransferListActivity: InBoundTransferListActivity,
    val items: MutableList<InBoundTransferItemModel> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates no other holder type. Adding
        // another view type would make this throw ClassCastException.
        val holder = (holder as NoImageRowViewHolder)
        val item = items[position]

        var transferredByName: String? = null
        item.transferredBy?.let {
            transferredByName = it.name
        }

        // The style is reapplied on every bind, so a recycled row always shows its first line in
        // this appearance.
        TextViewCompat.setTextAppearance(holder.firstText, R.style.black_bold_text_style_size_16)

        holder.bindText(
                holder.firstText,
                """${holder.context.getString(R.string.in_bound_transfer_number)}${item.transferId}"""
        )

        with(holder.context) {
            // The origin line takes the first non-null of storage assets, locations and workers,
            // in that order. Three storage assets give from_storage_assets with 3, while no
            // storage assets and one location give that location's formatted name. When all three
            // are null or empty, the empty string leaves the line visible but blank.
            holder.bindText(holder.secondText, listOf(
                item.fromStorageAssetDetails.let {
                    when {
                        !it.isNullOrEmpty() -> {
                            if (it.size > 1) {
                                getString(R.string.from_storage_assets, it.size)
                            } else {
                                item.formatTransferFrom(this, it[0].assetName)
                            }
                        }
                        else -> null
                    }
                },
                item.fromLocationDetails.let {
                    when {
                        !it.isNullOrEmpty() -> {
                            if (it.size > 1) {
                                getString(R.string.from_locations, it.size)
                            } else {
                                item.formatTransferFrom(this, it[0].name)
                            }
                        }
                        else -> null
                    }
                },
                item.fromWorkerDetails.let {
                    when {
                        !it.isNullOrEmpty() -> {
                            if (it.size > 1) {
                                getString(R.string.from_workers, it.size)
                            } else {
                                item.formatTransferFrom(this, it[0].name)
                            }
                        }
                        else -> null
                    }
                }
            ).firstOrNull { it != null } ?: "")
        }

        // With no transferredBy, null hides the third line entirely rather than leaving it blank.
        holder.bindText(holder.thirdText, transferredByName?.let {
            holder.context.getString(R.string.in_bound_transfer_by, it)
        })
        // The submitted date is read with a yyyy-MM-dd pattern. If that yields null, the fourth
        // line stays visible but empty.
        holder.bindText(holder.fourthText, item.transferSubmittedDate.toDate("yyyy-MM-dd")?.formatDate() ?: "")

        holder.bindText(holder.fifthText, holder.context.run {
            val assetsCount = resources.getQuantityString(
                    R.plurals.assetsCount,
                    item.numberOfUniqueAssets,
                    item.numberOfUniqueAssets
            )
            val qtyItemsCount = resources.getQuantityString(
                    R.plurals.qtyItemsCount,
                    item.numberOfQtyItems,
                    item.numberOfQtyItems
            )
            // Two assets and five qty items show both plural texts joined by a comma. Two and zero
            // show only the assets text. Zero and zero give an empty visible line.
            when {
                item.numberOfUniqueAssets > 0 && item.numberOfQtyItems > 0 -> "$assetsCount, $qtyItemsCount"
                item.numberOfUniqueAssets > 0 -> assetsCount
                item.numberOfQtyItems > 0 -> qtyItemsCount
                else -> ""
            }
        })

        val badges = ArrayList<Badge>()
        // valueOf needs the status code to match a TransferStatusCode constant name exactly, or it
        // throws IllegalArgumentException. Any status other than the three listed adds no badge.
        when (TransferStatusCode.valueOf(item.transferStatus.code)) {
            TransferStatusCode.IN_TRANSIT ->
                badges.add(Badge(holder.context.getString(R.string.in_transit), BadgeSeverity.INFORMATIVE))
            TransferStatusCode.PARTIALLY_CONFIRMED ->
                badges.add(Badge(holder.context.getString(R.string.partial_confirmed), BadgeSeverity.WARNING))
            TransferStatusCode.PARTIALLY_RECALLED ->
                badges.add(Badge(holder.context.getString(R.string.partial_recalled), BadgeSeverity.WARNING))
        }

        // The else branch hides and clears the badge because holders are reused. Without it, a row
        // would keep the badge of the transfer it showed before.
        holder.badge.run {
            if (badges.isNotEmpty()) {
                this.visibility = View.VISIBLE
                this.setBadges(
                    badges,
                    BadgeLayoutStyle.COMPACT_VIEW
                )
            } else {
                this.visibility = View.GONE
                this.removeBadges()
            }
        }

        holder.icon.setImageResource(R.drawable.ic_chevron_right_red)

        // A new listener is built on every bind so a click always refers to the item now shown.
        // The row and the icon share it.
        val rowClickListener = TransferRowClickListener(item, this, holder)
        holder.rowLayout.setOnClickListener(rowClickListener)
        holder.icon.setOnClickListener(rowClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoImageRowViewHolder(inBoundTransferListActivity, parent)
    }
}
