package h.b.a.c.f.b.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.torrilor.datamodel.TorriLorInfoParcelableItem
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import com.landalia.mobile.ontrack3.R

/**
 * Rows are radio buttons. When selectedTorriLor is null, no row is checked.
 */
class TorriLorAdapter(
        val activity: TorriLorActivity, var selectedTorriLor: TorriLorInfoParcelableItem?,
        var scanCodeTypes: MutableList<TorriLorInfoParcelableItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return scanCodeTypes.size
    }

    //logic to bind a ViewHolder to a TorriLorInfoParcelableItem
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates AssetTorriLorViewHolder. The
        // click listener is reset on every bind because holders are reused for other positions.
        val torriLorViewHolder = holder as AssetTorriLorViewHolder
        // Selection is matched by responseCode rather than object identity, so a freshly fetched
        // item still shows as checked.
        val torriLor = scanCodeTypes[position]
        //assigns a TorriLorInfoParcelableItem name to a RadioButton
        torriLorViewHolder.radioButton.text = torriLor.torriLorResponseValue
        //selected TorriLorInfoParcelableItem is checked
        torriLorViewHolder.radioButton.isChecked = torriLor.torriLorResponseCode == selectedTorriLor?.torriLorResponseCode
        //logic for when a List item is clicked
        torriLorViewHolder.radioButton.setOnClickListener(torriLor.run { TorriLorClickListener(this@TorriLorAdapter,torriLor) })
    }

    /**
     * Inflating with attachToRoot false is required because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //LayoutInflater instantiates the layout XML file into its corresponding View objects
        val row = LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_add_asset_scan_code_type_item, viewGroup, false)
        return AssetTorriLorViewHolder(row)
    }

    //simple ViewHolder with a radioButton for each row item
    class AssetTorriLorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder and is reused while the row is recycled.
         */
        var radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radTorriLorView)
    }
}
