/*
 * Shows AssetItem rows in a RecyclerView, each created from one layout and filled by
 * ToolViewHolder. A row whose item has assetTemplateExist set loads its image through the injected
 * Picasso; the others use the global Picasso.get() instance. Every row reports taps to the one
 * ToolSelectListener. The adapter keeps the list it was given, so addTools and any outside change
 * to that list alter what is shown.
 */
package app.quabenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.asset.datamodel.AssetItem
import app.quabenia.listeners.ToolSelectListener
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

class ToolListAdapter(context: Context, private val authenticatedPicasso: Picasso, private val landaliaToolList: MutableList<AssetItem>, private val onItemClickListener: ToolSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutLandaliaView = inflater.inflate(R.layout.layout_landalia_asset_list_item, viewGroup, false)
        return ToolViewHolder(layoutLandaliaView)
    }

    override fun getItemCount() = landaliaToolList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ToolViewHolder).apply {
            if (landaliaToolList[position].assetTemplateExist) {
                bind(landaliaToolList[position], authenticatedPicasso, onItemClickListener)
            }else {
                bind(landaliaToolList[position], Picasso.get(), onItemClickListener)
            }
        }
    }

    /**
     * Adds a list of AssetItem to the tools list and notifies the adapter that the data has changed.
     *
     * @param list list of asset items to add
     */
    fun addTools(list: List<AssetItem>) {
        landaliaToolList.addAll(list)
        // Rebinds every row, since the appended range is not reported as a finer change.
        notifyDataSetChanged()
    }
}
