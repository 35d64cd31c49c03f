package h.b.a.c.f.b.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import com.landalia.mobile.ontrack3.R

/**
 * Rows are radio buttons. When selectedScanCodeType is null, no row is checked.
 */
class ScanCodeTypeAdapter(
        val activity: TorriLorActivity, var selectedScanCodeType: ScanCodeTypeInfoParcelableItem?,
        var scanCodeTypes: MutableList<ScanCodeTypeInfoParcelableItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return scanCodeTypes.size
    }

    //logic to bind a ViewHolder to a ScanCodeTypeInfoParcelableItem
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates AssetScanCodeTypeViewHolder. The
        // click listener is reset on every bind because holders are reused for other positions.
        val scanCodeTypeViewHolder = holder as AssetScanCodeTypeViewHolder
        // Selection is matched by responseCode rather than object identity, so a freshly fetched
        // item still shows as checked.
        val scanCodeType = scanCodeTypes[position]
        //assigns a ScanCodeTypeInfoParcelableItem name to a RadioButton
        scanCodeTypeViewHolder.radioButton.text = scanCodeType.scanCodeTypeResponseValue
        //selected ScanCodeTypeInfoParcelableItem is checked
        scanCodeTypeViewHolder.radioButton.isChecked = scanCodeType.scanCodeTypeResponseCode == selectedScanCodeType?.scanCodeTypeResponseCode
        //logic for when a List item is clicked
        scanCodeTypeViewHolder.radioButton.setOnClickListener(scanCodeType.run { ScanCodeTypeClickListener(this@ScanCodeTypeAdapter,scanCodeType) })
    }

    /**
     * Inflating with attachToRoot false is required because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //LayoutInflater instantiates the layout XML file into its corresponding View objects
        val row = LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_add_asset_scan_code_type_item, viewGroup, false)
        return AssetScanCodeTypeViewHolder(row)
    }

    //simple ViewHolder with a radioButton for each row item
    class AssetScanCodeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder and is reused while the row is recycled.
         */
        var radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radTorriLorView)
    }
}
