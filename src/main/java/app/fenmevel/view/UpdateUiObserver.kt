/*
 * Applies a cart count to the transfer cart screen once the count Single succeeds. A positive
 * count hides the empty state and writes a plural count label. It then turns each cart item into
 * an AssetRowItem and hands the rows to the recycler view. After that, for any count, the
 * navigation badge is updated if the fragment has a cart listener. Errors leave the screen
 * unchanged.
 */
package app.fenmevel.view

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.joinOrDefault
import app.transfer.model.TransferItem
import com.am.shared.transfer.enums.AllocationType
import app.asset.row.AssetRowItem
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity

class UpdateUiObserver(val fragment: TransferCartFragment, val assets: List<TransferItem>) : io.reactivex.observers.DisposableSingleObserver<Any>() {

    init {
        val probes = `$jacocoInit`()
        probes[11] = true
        probes[12] = true
    }

    override fun onSuccess(o: Any) {
        val probes = `$jacocoInit`()
        // The value arrives untyped, is cast to Number and is then truncated by toInt; anything
        // that is not a Number throws ClassCastException before the screen is touched.
        val count = (o as Number).toInt()
        val updateProbes = `$jacocoInit`()
        // A count of zero or below skips all list work and goes straight to the badge update,
        // leaving the previous rows and label on screen.
        if (count > 0) {
            updateProbes[1] = true
            val emptyStateProbes = TransferCartFragment.`$jacocoInit`()
            this.fragment.showEmptyCart(false)
            emptyStateProbes[267] = true
            updateProbes[2] = true
            val view: TextView = this.fragment.findCachedView(R.id.assetItemCount) as AppCompatTextView
            // count is passed twice: once to choose the plural form for the locale and once as the
            // format argument, so 3 picks the form for 3 and writes 3 into it.
            view.text = this.fragment.resources.getQuantityString(R.plurals.numberOfQtyItems, count, count)
            updateProbes[3] = true

            // Builds the cart rows and shows them in the list
            val cartFragment = this.fragment
            val items: Iterable<TransferItem> = this.assets
            val accessorProbes = TransferCartFragment.`$jacocoInit`()
            val listProbes = TransferCartFragment.`$jacocoInit`()
            // Rows are built in the order of the assets list, with at most one row per item.
            val rows = ArrayList<AssetRowItem>()
            listProbes[178] = true
            val iterator = items.iterator()
            listProbes[179] = true
            while (true) {
                val hasNext = iterator.hasNext()
                // Because subtitle is declared inside the loop, it starts as null for every item,
                // so a location or allocation name never carries into the next row.
                var subtitle: String? = null
                if (!hasNext) {
                    break
                }
                val item = iterator.next()
                if (item is TransferItem.TransferAsset) {
                    listProbes[180] = true
                    val asset = item
                    val rowProbes = TransferCartFragment.`$jacocoInit`()
                    rowProbes[190] = true
                    val assetId = asset.assetId
                    rowProbes[191] = true
                    val title = joinOrDefault(asset.manufacturerName, asset.modelName, asset.assetName)
                    rowProbes[192] = true
                    val currentLocation = asset.currentLocation
                    // An asset with no current location keeps a null subtitle.
                    if (currentLocation != null) {
                        subtitle = currentLocation.locationName
                        rowProbes[193] = true
                    } else {
                        rowProbes[194] = true
                    }
                    val employeeName = asset.fromWorker.name
                    rowProbes[195] = true
                    var code = asset.inventoryNumber
                    // The inventory number is used whenever it is non-null, even if it is empty;
                    // only a null falls back to the scan code.
                    if (code != null) {
                        rowProbes[196] = true
                    } else {
                        code = asset.scanCode
                        rowProbes[197] = true
                    }
                    val imageUrl = asset.imageUrl
                    rowProbes[198] = true
                    // childCount is both the plural selector and the format argument, so an asset
                    // holding 2 children gets the text for 2 with 2 filled in.
                    val storedAssets = cartFragment.resources
                        .getQuantityString(R.plurals.numberOfStoredAssets, asset.childCount, asset.childCount)
                    rowProbes[199] = true
                    val category = asset.assetType.name
                    rowProbes[200] = true
                    // Each row gets its own listener instances, each bound to the fragment.
                    val clickListener = AssetToRowItemActionListener(cartFragment)
                    rowProbes[201] = true
                    val storedAssetsListener = AssetToRowItemViewListener(cartFragment)
                    rowProbes[202] = true
                    // The positional slots of an asset row are id, image, title, location
                    // subtitle, employee and code.
                    val row = AssetRowItem(
                        assetId, imageUrl, title, subtitle, employeeName, code,
                        storageChildLinkText = storedAssets,
                        assetType = category,
                        onItemClickListener = clickListener,
                        onStorageLinkClickListener = storedAssetsListener
                    )
                    rowProbes[203] = true
                    rows.add(row)
                    listProbes[181] = true
                } else if (item !is TransferItem.TransferQtyItemAllocation) {
                    // Items of any other TransferItem type produce no row and are skipped.
                    listProbes[182] = true
                } else {
                    listProbes[183] = true
                    val allocation = item
                    val rowProbes = TransferCartFragment.`$jacocoInit`()
                    rowProbes[204] = true
                    val allocationId = allocation.allocationId
                    rowProbes[205] = true
                    val imageUrl = allocation.imageUrl
                    rowProbes[206] = true
                    // Allocation titles join only manufacturer and model; the quantity item name
                    // goes into the description slot instead.
                    val title = joinOrDefault(allocation.manufacturerName, allocation.modelName)
                    rowProbes[207] = true
                    val description = allocation.qtyItemName
                    rowProbes[208] = true
                    // WORKER allocations keep a null subtitle, and the others show the allocation
                    // name. valueOf throws IllegalArgumentException for a code with no matching
                    // AllocationType constant.
                    if (AllocationType.valueOf(allocation.allocationTypeCode) == AllocationType.WORKER) {
                        rowProbes[209] = true
                    } else {
                        subtitle = allocation.allocationName
                        rowProbes[210] = true
                    }
                    val employeeName = allocation.responsibleEmployeeName
                    rowProbes[211] = true
                    val transferQuantity = allocation.transferQuantity
                    val stockQuantity = allocation.stockQuantity
                    val quantityUnit = allocation.quantityUnit
                    val formatProbes = TransferCartFragment.`$jacocoInit`()
                    // The text is built by string templates, so a transfer quantity of 2, a stock
                    // quantity of 5 and the unit pcs produce "2 / 5 pcs".
                    val quantityText = "$transferQuantity / $stockQuantity $quantityUnit"
                    formatProbes[219] = true
                    rowProbes[212] = true
                    // Each status contributes both its display value and its code to the row.
                    val fromStatusName = allocation.fromStatus.value
                    rowProbes[213] = true
                    val fromStatusId = allocation.fromStatus.code
                    rowProbes[214] = true
                    val toStatusName = allocation.toStatus.value
                    rowProbes[215] = true
                    val toStatusId = allocation.toStatus.code
                    rowProbes[216] = true
                    val itemClickListener = QtyItemAllocationRowListener(allocation, cartFragment, allocation)
                    rowProbes[217] = true
                    // The positional slots differ from the asset row: description is fourth and
                    // the allocation subtitle is fifth, so the slot that holds a location name for
                    // assets holds the item name for allocations.
                    val row = AssetRowItem(
                        allocationId, imageUrl, title, description, subtitle, employeeName,
                        allocationFromStatusValue = fromStatusName,
                        allocationFromStatusCode = fromStatusId,
                        allocationToStatusValue = toStatusName,
                        allocationToStatusCode = toStatusId,
                        onItemClickListener = itemClickListener,
                        fifthText = quantityText
                    )
                    rowProbes[218] = true
                    rows.add(row)
                    listProbes[184] = true
                }
                listProbes[185] = true
            }
            listProbes[186] = true
            // The cached view is cast to AssetRecyclerView, so a missing or differently typed view
            // makes the cast throw.
            val recyclerView = cartFragment.findCachedView(R.id.fenmeVelRecyclerView) as AssetRecyclerView
            val picasso = cartFragment.appSettings
            listProbes[187] = true
            // The whole list is replaced by the newly built rows, passed together with the
            // fragment's appSettings.
            recyclerView.setContent(rows, picasso)
            listProbes[189] = true
            accessorProbes[268] = true
            updateProbes[4] = true
        } else {
            updateProbes[0] = true
        }
        val listenerProbes = TransferCartFragment.`$jacocoInit`()
        // This point is reached for every successful count, including zero, so the badge is given
        // the latest count whenever a listener is set.
        val listener = this.fragment.cartListener
        listenerProbes[8] = true
        // A set listener is cast to NavigationActivity, so any other implementation throws
        // ClassCastException here.
        if (listener != null) {
            (listener as NavigationActivity).updateTransferBadge(count)
            updateProbes[5] = true
        } else {
            updateProbes[6] = true
        }
        updateProbes[7] = true
        probes[8] = true
    }

    /**
     * Errors only mark probes: the list, label and badge keep their previous state.
     */
    override fun onError(e: Throwable) {
        val probes = `$jacocoInit`()
        probes[9] = true
        probes[10] = true
    }

    companion object {
        @Transient
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probes of this class
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The probe array is fetched from the coverage agent once and kept in the transient
            // field, so every later call, including those from the constructor and handlers,
            // returns the same array.
            val cached = `$jacocoData`
            if (cached != null) {
                return cached
            }
            val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                -6594157578745140196L,
                "com/am/feature/transferview/cart/presentation/view/FenmeVelFragment\$updateUI\$1",
                13
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
