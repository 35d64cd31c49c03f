package alertlist

import alert.model.AssetSyncFailedItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.listener.EventCallback
import app.core.model.alert.status.AlertStatusType
import com.am.shared.widget.alertlabel.AlertLabel
import com.landalia.mobile.ontrack3.R

/**
 * Rows of the asset-sync-failed alert list: the asset's name (its identifier when it has none),
 * manufacturer and model, and a failed label. Tapping a row hands the asset's JSON payload, the
 * alert id and the row's position to the callback, which offers resubmit and discard.
 */
class AlertRowAdapter(
    items: List<AssetSyncFailedItem>,
    private val callback: EventCallback
) : RecyclerView.Adapter<AlertRowAdapter.AlertRowHolder>() {

    private val items: MutableList<AssetSyncFailedItem> = items.toMutableList()

    class AlertRowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.displayNameText)
        val detailText: TextView = view.findViewById(R.id.displayDateText)
        val alertLabel: AlertLabel = view.findViewById(R.id.alertLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertRowHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.alert_list_item, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AlertRowHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.assetName ?: item.assetIdentifier
        val details = listOfNotNull(item.manufacturer, item.model).joinToString(" ").trim()
        holder.detailText.text = details
        holder.detailText.visibility = if (details.isEmpty()) View.GONE else View.VISIBLE
        holder.alertLabel.applyAlertStatus(
            holder.itemView.context.getString(R.string.alert_sync_fail_list_title),
            AlertStatusType.FAILED
        )
        holder.itemView.setOnClickListener {
            callback.onEvent(item.assetJsonPayload ?: "", item.id, holder.adapterPosition)
        }
    }

    /**
     * Drops the row of a dismissed alert; a position outside the list changes nothing.
     */
    fun removeAt(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
