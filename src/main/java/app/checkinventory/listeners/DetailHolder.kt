/*
 * Mutable state read by BottomSheetOptionListener; both lateinit fields must be set before an
 * option is chosen, or reading them throws.
 */
package app.checkinventory.listeners

import app.data.parcel.InventoryAssetItem
import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventoryDetailActivity

 class DetailHolder{
    var selectedId:Int? = null
    lateinit var assetItem:InventoryAssetItem
    lateinit var detailActivity:CheckInventoryDetailActivity
}
