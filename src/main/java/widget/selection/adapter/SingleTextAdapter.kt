/*
 * Displays RowTextData values as single-text rows in a RecyclerView and tints the row whose id
 * equals the selected item's id. Each bind attaches a RowClickListener that holds the bound
 * position. That listener reads dataList and rowClickListener back from this adapter and passes
 * the row's data to setScrollListener. This is why both properties are public.
 */
package widget.selection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.widget.selectionview.listener.ScrollListenerHost
import com.landalia.mobile.ontrack3.R

class SingleTextAdapter(
    context: Context,
    val dataList: List<RowTextData>,
    val rowClickListener: ScrollListenerHost,
    private val selectedItem: RowTextData?
) : RecyclerView.Adapter<SingleTextAdapter.TextViewHolder>() {

    private val inflater: LayoutInflater

    class TextViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        var textView: TextView = row.findViewById(R.id.rowTextView)
        var rowLayout: RelativeLayout = row.findViewById(R.id.singleItemRowLayout)
    }

    init {
        inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.textView.text = dataList[position].value

        // Highlight the row that matches the currently selected item
        if (dataList[position].id == selectedItem?.id) {
            holder.rowLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_F7F5F2
                )
            )
        } else {
            // Every row reaches this branch when selectedItem is null, because a String id never
            // equals null. Setting white explicitly clears a highlight left on a recycled holder.
            holder.rowLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    android.R.color.white
                )
            )
        }
        // Each bind replaces the old listener, so a reused holder forwards the row it now shows.
        holder.rowLayout.setOnClickListener(RowClickListener(this, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view = inflater.inflate(R.layout.list_item_single_text, parent, false)
        return TextViewHolder(view)
    }
}
