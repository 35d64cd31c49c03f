/*
 * Click handler for the row offering the typed name as a new manufacturer; it passes the adapter
 * an item built from that name with 0 as its first value.
 */
package app.manufacturer.presentation.selection.adapter

import android.view.View
import app.manufacturer.parcel.ManufacturerParcelableItem

class NewModelClickListener(
    private val manufacturerAdapter: SearchManufacturerViewAdapter,
    manufacturerName: String
) : View.OnClickListener {

    private val manufacturerName: String

    init {
        this.manufacturerName = manufacturerName
    }

    override fun onClick(v: View?) {
        manufacturerAdapter.onItemClicked(ManufacturerParcelableItem(0, manufacturerName))
    }
}
