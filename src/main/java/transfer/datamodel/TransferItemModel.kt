package transfer.datamodel

import android.os.Parcelable
import java.util.Date

/**
 * An abstract transfer item must satisfy:
 * 1. It needs to store the scan-code OR the inventory-number of the item.
 * 2. It must keep track of the date by which the item should be returned.
 */
abstract class TransferItemModel(
    open val scanCode: String? = null,
    open val inventoryNumber: String? = null,
    open var returnDate: Date? = null,
    open var toWorker: TransferWorkerDataModel? = null,
    open var isReturnDateApplicable: Boolean = true,
) : Parcelable {

    /**
     * Falls back from scanCode to inventoryNumber, and is an empty string when both are null.
     */
    val scanCodeOrInventoryNumber get() = scanCode ?: inventoryNumber ?: ""

}
