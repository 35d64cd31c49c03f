/*
 * Shows a list of alert states in a RecyclerView and reports taps through the listener passed to
 * the constructor. The row whose code matches alertStateEnum gets the highlight colour. Both
 * lateinit fields must be assigned before the view measures or binds, because getItemCount and
 * onBindViewHolder read them directly.
 */
package h.a.a.c.b.alertstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.alert.settings.parcel.AlertState
import com.landalia.mobile.ontrack3.R

class AlertStateAdapter(val alertStateClickListener: AlertStateClickListener) :
    RecyclerView.Adapter<AlertStateAdapter.AlertStateViewHolder>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var alertStates:List<AlertState>
    /**
     * This is the app.alert.state enum, not the parcel AlertState held in the list, so rows are
     * matched against it by code only.
     */
    lateinit var alertStateEnum: app.alert.state.AlertState
    override fun getItemCount(): Int {
        return alertStates.size
    }

    override fun onBindViewHolder(holder: AlertStateViewHolder, position: Int) {
        val alertState = alertStates[position]
        holder.text.text = alertState.value
        // Each bind installs a new listener that holds this row's AlertState and replaces any
        // listener left on a recycled row.
        holder.itemView.setOnClickListener(AlertStateRowClickListener(alertState, this, holder))
        // The row of the currently selected state is highlighted
        if(alertState.code == alertStateEnum.code) {
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.selected_color
                )
            )

        } else {
            // The colour is reset to white explicitly because a recycled row may still carry the
            // highlight.
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    android.R.color.white
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.alert_state_list_item, parent, false)
        return AlertStateViewHolder(view)
    }


    inner class AlertStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: TextView = view.findViewById(R.id.alertStateRowText)
    }


}
