/*
 * Shows a list of service items as rows, each with the service name, a state label coloured by its
 * state code, and click handling. Pages arrive through addData, which either replaces or extends
 * the backing list before redrawing every row. onCreateViewHolder inflates the same row layout for
 * every position, and onBindViewHolder fills it from the item at that position. Clicks on the
 * right icon and on the whole row both reach the one OnItemClickListener passed in, through
 * separate ItemClickListener instances.
 */
package app.asset.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.ServiceItem
import asset.service.repository.ServiceState
import com.landalia.mobile.ontrack3.R
import unnamed.ItemClickListener

/**
 * addData changes the list passed in directly, so any other holder of that list sees the same
 * rows.
 */
class AssetServiceAdapter(
    context: Context,
    private val assetServiceItemList: MutableList<ServiceItem>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater:LayoutInflater= context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**
     * The kind of services (open or history) the rows were last loaded for.
     */
    var serviceType: Int = 0

    override fun getItemCount(): Int =assetServiceItemList.size

    /**
     * Shows a loaded page: reload replaces the rows, otherwise the page is appended.
     */
    fun addData(items: List<ServiceItem>, serviceType: Int, reload: Boolean) {
        this.serviceType = serviceType
        if (reload) assetServiceItemList.clear()
        assetServiceItemList.addAll(items)
        // Every row is redrawn, because the change may be a full replacement or an append of any
        // size.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is only one view type, so viewType is ignored; false leaves attaching the row to
        // the RecyclerView.
        val view:View= inflater.inflate(R.layout.layout_asset_service_item,viewGroup,false)
        return AssetServiceViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = assetServiceItemList[position]
        val onItemClickListener = onItemClickListener

        // The cast holds because onCreateViewHolder only creates AssetServiceViewHolder.
        val viewHolder = holder as AssetServiceViewHolder

        viewHolder.view.run {
            findViewById<AppCompatTextView>(R.id.title).apply {
                // The title is hidden first so that a recycled row does not keep an earlier item's
                // name when serviceName is null.
                visibility = View.GONE
                model.serviceName?.let {
                    text = it
                    visibility = View.VISIBLE
                }
            }

            findViewById<AppCompatTextView>(R.id.tvLabelName).apply {
                visibility = View.GONE
                // A null state gives an empty label, and the label is still shown.
                val serviceStateValue = model.serviceState?.value ?: ""
                text = serviceStateValue
                visibility = View.VISIBLE
                // The text colour follows the state code: completed is green, overdue uses the
                // monza colour and upcoming uses the upcoming label colour. A null or any other
                // code falls back to green.
                val asResText = if(model.serviceState?.code == ServiceState.COMPLETED.serviceState) {
                    R.color.asset_status_green
                } else if (model.serviceState?.code == ServiceState.OVERDUE.serviceState) {
                    R.color.monza_color
                } else if (model.serviceState?.code == ServiceState.UPCOMING.serviceState) {
                    R.color.upcoming_label_text_color
                } else {
                    R.color.asset_status_green
                }
                setTextColor(ContextCompat.getColor(viewHolder.itemView.context, asResText))
                // The chip background makes the same three-way choice, and null or unknown codes
                // again get green.
                val iconResource = if(model.serviceState?.code == ServiceState.COMPLETED.serviceState) {
                    R.drawable.chip_background_green
                } else if (model.serviceState?.code == ServiceState.OVERDUE.serviceState) {
                    R.drawable.chip_background_red
                } else if (model.serviceState?.code == ServiceState.UPCOMING.serviceState) {
                    R.drawable.chip_background_orange
                } else {
                    R.drawable.chip_background_green
                }
                setBackgroundDrawable(viewHolder.itemView.context.getDrawable(iconResource))
            }

            findViewById<AppCompatImageView>(R.id.rightIconImageView).apply {
                // The icon and the whole row get separate listeners, told apart by the first
                // argument: 0 for the icon, 1 for the row. Both keep the position and item seen at
                // bind time.
                setOnClickListener(ItemClickListener(0,position,onItemClickListener,model))
            }
            setOnClickListener(ItemClickListener(1,position,onItemClickListener,model))
        }

    }

}
