/*
 * Turns the confirm-delivery list rows into scan items and opens the scanner screen for a result.
 * One pass over the adapter rows fills the activity's idToPosition map with entity id to index and
 * builds one BarcodeScanItem per row. The items then travel as intent extras with multiple-scan
 * mode, under the activity's requestCode.
 */
package app.base.di.module

import android.content.Intent
import android.view.View
import app.barcode.model.BarcodeScanFeature
import app.barcode.model.BarcodeScanItem
import app.barcode.model.BarcodeScanSearchItems
import app.confirmdelivery.datamodel2.AssetKind
import app.identify.barcodescanner.view.ScanMode
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryScannerActivity

class ScanButtonClickListener(private val activity: ConfirmDeliveryActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(activity, ConfirmDeliveryScannerActivity::class.java)
        val currentList = ArrayList<BarcodeScanItem>()
        // A null or empty list skips the loop, so the scanner still opens with an empty item list.
        if (!activity.listAdapter.dataProvider.isNullOrEmpty()) {
            // If two rows share an entityId, the later index overwrites the earlier one in
            // idToPosition.
            activity.listAdapter.dataProvider.forEachIndexed { index, item ->
                activity.idToPosition[item.entityId] = index
                // For example, if two rows share a scan code and only one is an allocation, only
                // that one is flagged.
                currentList.add(
                    BarcodeScanItem(
                        item.manufacturerModelName,
                        item.scanCode,
                        item.inventoryNumber,
                        item.entityId,
                        index,
                        item.isSelected,
                        // flags allocated assets whose scan code appears more than once in the list
                        activity.listAdapter.dataProvider.count { it.scanCode == item.scanCode }
                            .let { it > 1 && item.transferAssetType == AssetKind.ALLOCATION }
                    )
                )
            }
        }
        val barcodeScanSearchItems = BarcodeScanSearchItems(
            currentList,
            BarcodeScanFeature.CONFIIRM_DELIVERY.value
        )
        intent.putExtra("ALL_ITEMS_LIST", barcodeScanSearchItems)
        intent.putExtra("key_scan_mode", ScanMode.MULTIPLE.value)
        activity.startActivityForResult(intent, activity.requestCode)
    }

}
