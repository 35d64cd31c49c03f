/*
 * Shows a fixed list of OptionCardData as RecyclerView rows. Each row is inflated from
 * submit_response_list_row_item. Its OptionCardView is filled with the option's header, message,
 * icon and click listener. The item count always equals the size of the list passed in.
 */
package app.submitresponse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.am.ui.design.cardview.OptionCardView
import com.landalia.mobile.ontrack3.R

class SubmitResponseOptionAdapter(context: Context, private val options: List<OptionCardData>) : RecyclerView.Adapter<SubmitResponseOptionAdapter.TextViewHolder>() {
    /**
     * The inflater is fetched once from the constructor's context and reused for every row.
     */
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val optionCardData = options[position]
        holder.optionCardView.apply {
            setTitle(optionCardData.header)
            setSubTitle(optionCardData.message)
            setImage(optionCardData.icon)
            // The listener goes on the whole card, so a tap anywhere on it runs the option's
            // handler.
            setOnClickListener(optionCardData.onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.submit_response_list_row_item, parent, false)
        return TextViewHolder(view)
    }

    class TextViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        var optionCardView: OptionCardView = row.findViewById(R.id.responseItemView)
    }
}
