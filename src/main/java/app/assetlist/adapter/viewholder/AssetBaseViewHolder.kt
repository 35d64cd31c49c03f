/*
 * Binds one AssetRowItem into a recycled list row. Picasso loads the icon, up to five text views
 * are filled, status badges and the storage link are set, and the row click is wired. Each bind
 * sets visibility and listeners in every branch, so nothing from the item this holder showed
 * before stays visible. Badges follow two paths. With a main status code, only the first badge is
 * used. Without one, the first badge gets allocation-from statuses and the second gets
 * allocation-to statuses, joined by an arrow.
 */
package app.assetlist.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.type.AssetType
import app.asset.row.AssetRowItem
import app.widget.assetstatus.AssetStatusHelperKt.buildAssetStatuses
import com.am.ui.design.badge.BadgeViewLayout
import design.badge.datamodel.BadgeLayoutStyle
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

open class AssetBaseViewHolder(
    context: Context,
    view: View,
    private val picasso: Picasso
) : RecyclerView.ViewHolder(view) {

    /**
     * Same view RecyclerView keeps as itemView; child views are looked up through it on each bind.
     */
    private val rootView = view

    public open fun bind(rowItem: AssetRowItem) {
        rootView.findViewById<AppCompatImageView>(R.id.imageIcon).let {
            // Shows the placeholder while loading and when loading fails; fit() scales the image
            // to the ImageView's measured size and noFade() skips the fade-in.
            picasso
                .load(rowItem.imageSrc)
                .apply {
                    placeholder(R.drawable.ic_placeholder_tool)
                    error(R.drawable.ic_placeholder_tool)
                    noFade()
                    fit()
                }
                .into(it, null)
        }
        // Null or blank texts hide their view, so a row with fewer fields collapses.
        bindText(rootView.findViewById(R.id.firstTextView), rowItem.primaryText)
        bindText(rootView.findViewById(R.id.secondTextView), rowItem.secondaryText)
        bindText(rootView.findViewById(R.id.thirdTextView), rowItem.thirdText)
        bindText(rootView.findViewById(R.id.forthTextView), rowItem.forthText)
        bindText(rootView.findViewById(R.id.fifthTextView), rowItem.fifthText)

        val badgeView = rootView.findViewById<BadgeViewLayout>(R.id.firstBadge)

        // First pass: only main, battery and gateway statuses.
        bindBadges(
            badgeView,
            rowItem.assetStatusCode,
            rowItem.assetStatusValue,
            rowItem.batteryStatus,
            rowItem.gatewayStatusCode,
            rowItem.gatewayStatusValue
        )
        // A null listener is passed when the item has none, replacing any listener set for an
        // earlier item.
        rootView.findViewById<LinearLayout>(R.id.contentRowLayout).setOnClickListener(
            rowItem.onItemClickListener?.let { RowItemClickListener(it, this, rowItem) }
        )
        bindLink(rowItem)
        if (rowItem.assetStatusCode == null) {
            // Replaces the first pass on the same badge view, now adding the allocation-from
            // values.
            bindBadges(
                rootView.findViewById(R.id.firstBadge),
                rowItem.assetStatusCode,
                rowItem.assetStatusValue,
                rowItem.batteryStatus,
                rowItem.gatewayStatusCode,
                rowItem.gatewayStatusValue,
                rowItem.allocationFromStatusValue,
                rowItem.allocationFromStatusCode
            )
            // The arrow between the two badges shows only when an allocation-from value exists.
            if (rowItem.allocationFromStatusValue.isNullOrEmpty()) {
                rootView.findViewById<ImageView>(R.id.qtyItemarrow).visibility = View.GONE
            } else {
                rootView.findViewById<ImageView>(R.id.qtyItemarrow).visibility =
                    View.VISIBLE
            }
            // Named arguments leave every other status null, so this badge holds allocation-to
            // statuses only and is hidden when none are built.
            bindBadges(
                rootView.findViewById(R.id.secondBadge),
                allocationToStatusValue = rowItem.allocationToStatusValue,
                allocationToStatusCode = rowItem.allocationToStatusCode
            )
        } else {
            // The second badge is hidden and cleared here because no other step resets it in this
            // branch.
            rootView.findViewById<ImageView>(R.id.qtyItemarrow).visibility = View.GONE
            rootView.findViewById<BadgeViewLayout>(R.id.secondBadge).let {
                it.visibility = View.GONE
                it.removeBadges()
            }
        }
    }

    /**
     * Every status defaults to null, so callers pass only their own group. An empty result hides
     * the view and clears its badges. A null badgeView makes every step a no-op.
     */
    private fun bindBadges(
        badgeView: BadgeViewLayout?,
        mainStatusCode: String? = null,
        mainStatusValue: String? = null,
        batteryStatus: String? = null,
        gatewayStatusCode: String? = null,
        gatewayStatusValue: String? = null,
        allocationFromStatusValue: String? = null,
        allocationFromStatusCode: String? = null,
        allocationToStatusValue: String? = null,
        allocationToStatusCode: String? = null
    ) {
        val statuses = buildAssetStatuses(
            mainStatusCode, mainStatusValue, batteryStatus,
            gatewayStatusCode, gatewayStatusValue, allocationFromStatusValue, allocationFromStatusCode,
            allocationToStatusValue, allocationToStatusCode
        )
        if (statuses.isNotEmpty()) {
            badgeView?.visibility = View.VISIBLE
            badgeView?.setBadges(statuses, BadgeLayoutStyle.COMPACT_VIEW)
        } else {
            badgeView?.visibility = View.GONE
            badgeView?.removeBadges()
        }
    }

    /**
     * Hides first, then shows only when the text has non-whitespace content. The untrimmed text is
     * displayed: " A " shows with its spaces, while "  " stays hidden.
     */
    internal fun bindText(textView: AppCompatTextView, text: String?) {
        textView.visibility = View.GONE
        text?.takeIf { str -> str.trim().isNotEmpty() }?.let {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null and hides the link when assetType is null. AssetType.valueOf throws
     * IllegalArgumentException for a name that is not a constant.
     */
    internal fun bindLink(rowItem: AssetRowItem): Unit? {
        val linkLayout: LinearLayout = rootView.findViewById(R.id.linkLayout)
        if (rowItem.assetType == null) linkLayout.visibility = View.GONE
        return rowItem.assetType?.let {
            // Only STORAGE can show the link. bindLinkDescription first makes the layout visible,
            // and the check after it hides the layout again when storageChildLinkText is null or
            // empty. Any other type hides it.
            when (AssetType.valueOf(it)) {
                AssetType.STORAGE -> {
                    bindLinkDescription(linkLayout, rowItem)
                    if (!rowItem.storageChildLinkText.isNullOrEmpty()) {
                        bindLinkDescription(linkLayout, rowItem)
                    } else {
                        linkLayout.visibility = View.GONE
                    }
                }
                else -> {
                    linkLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets the link text and always shows the layout. Without a storage listener, the underline is
     * INVISIBLE, keeping its space, and the click is cleared. With one, StorageCountClickListener
     * forwards the row id.
     */
    private fun bindLinkDescription(linkLayout: View, assetRowItem: AssetRowItem) {
        linkLayout.findViewById<TextView>(R.id.linkDescription).let {
            it.text = assetRowItem.storageChildLinkText
            if (assetRowItem.onStorageLinkClickListener == null) {
                linkLayout.findViewById<View>(R.id.linkUnderline).visibility =
                    View.INVISIBLE
                linkLayout.setOnClickListener(null)
            } else {
                linkLayout.findViewById<View>(R.id.linkUnderline).visibility = View.VISIBLE
                linkLayout.setOnClickListener(
                    StorageCountClickListener(assetRowItem)
                )
            }
            linkLayout.visibility = View.VISIBLE
        }
    }
}
