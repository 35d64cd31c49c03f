/*
 * Shows a fixed list of gateways in a RecyclerView, one row per item, with a label, a status text
 * and an icon chosen by the online flag. onCreateViewHolder inflates each row and onBindViewHolder
 * fills it, looking up the child views by id on every bind.
 */
package app.inventory.check.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R

class GatewayListAdapter(private val gateways: List<GatewayItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return gateways.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_gateway, parent, false)
        return GatewayViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gatewayItem = gateways[position]
        holder.itemView.run {
            findViewById<TextView>(R.id.title_text).text = gatewayItem.displayName
            // Both branches set the text and the icon, so a recycled row never keeps the previous
            // item's status.
            if (gatewayItem.isOnline) {
                findViewById<TextView>(R.id.online_status_text).text = resources.getString(R.string.sic_online)
                findViewById<AppCompatImageView>(R.id.gateway_icon).setImageResource(R.drawable.ic_gateway_online)
            } else {
                findViewById<TextView>(R.id.online_status_text).text = resources.getString(R.string.sic_offline)
                findViewById<AppCompatImageView>(R.id.gateway_icon).setImageResource(R.drawable.ic_gateway_offline)
            }
        }
    }
}
