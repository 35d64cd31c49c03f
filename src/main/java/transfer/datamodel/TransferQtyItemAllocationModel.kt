/*
 * Describes one quantity-item allocation being transferred: its stock and transfer amounts, the
 * status it moves from and to, and the worker and return date it goes to. It extends
 * TransferItemModel, overriding the scan code, inventory number, return date, target worker and
 * return-date flag, and it is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR share one strict field order, so adding or moving a field means changing both in step.
 * equals and hashCode cover every constructor property, and toStatusItem turns a status code/value
 * pair into a colored Badge for display.
 */
package transfer.datamodel

import android.os.Parcel
import android.os.Parcelable
import app.extensions.joinOrDefault
import app.widget.assetstatus.model.status.AssetStatusKind as TransferStatusType
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeSeverity
import java.util.Date

class TransferQtyItemAllocationModel(
    val allocationId: Int,
    val quantityItemId: Int,
    var manufacturerName: String?,
    var modelName: String?,
                override var scanCode: String?,
    override var inventoryNumber: String?,
    val qtyItemName: String?,
    val responsibleEmployeeId: Int,
    val responsibleEmployeeName: String?,
    var stockQuantity: Double,
    val transferQuantity: Double,
    var quantityUnit: String,
    var fromStatus: CodeValueModel,
    var toStatus: CodeValueModel,
    val allocationTypeCode: String,
    val allocationTypeId: Int,
    val allocationName: String?,
    val imageUrl: String?,
    var path: String?,
                override var returnDate: Date?,
                override var toWorker: TransferWorkerDataModel?,
                override var isReturnDateApplicable: Boolean
): TransferItemModel(), Parcelable
{
    companion object {
        /**
         * Required field for [Parcelable] objects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferQtyItemAllocationModel> {
            // Reads values in exactly the order writeToParcel writes them. quantityUnit and
            // allocationTypeCode are asserted non-null with !!, so a parcel written with null
            // there throws here. Both status models are read inline by CodeValueModel's creator,
            // and toWorker is read only when its preceding presence flag is non-zero.
            override fun createFromParcel(parcel: Parcel): TransferQtyItemAllocationModel {
            return TransferQtyItemAllocationModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                CodeValueModel.CREATOR.createFromParcel(parcel),
                CodeValueModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0)
                TransferWorkerDataModel.CREATOR.createFromParcel(parcel)
                else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransferQtyItemAllocationModel?> {
            return arrayOfNulls(size)
        }
    }}

    override fun describeContents(): Int { return 0 }

    // Doubles are compared with compareTo rather than !=, so NaN equals NaN and 0.0 differs from
    // -0.0. This matches Double.hashCode in hashCode below, while dates compare by equals.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TransferQtyItemAllocationModel -> false
            allocationId != other.allocationId -> false
            quantityItemId != other.quantityItemId -> false
            manufacturerName != other.manufacturerName -> false
            modelName != other.modelName -> false
            scanCode != other.scanCode -> false
            inventoryNumber != other.inventoryNumber -> false
            qtyItemName != other.qtyItemName -> false
            responsibleEmployeeId != other.responsibleEmployeeId -> false
            responsibleEmployeeName != other.responsibleEmployeeName -> false
            stockQuantity.compareTo(other.stockQuantity) != 0 -> false
            transferQuantity.compareTo(other.transferQuantity) != 0 -> false
            quantityUnit != other.quantityUnit -> false
            fromStatus != other.fromStatus -> false
            toStatus != other.toStatus -> false
            allocationTypeCode != other.allocationTypeCode -> false
            allocationTypeId != other.allocationTypeId -> false
            allocationName != other.allocationName -> false
            imageUrl != other.imageUrl -> false
            path != other.path -> false
            returnDate != other.returnDate-> false
            toWorker != other.toWorker -> false
            isReturnDateApplicable != other.isReturnDateApplicable -> false
            else -> true
        }
    }

    // Combines the same properties as equals, in the same order, with the usual 31 multiplier.
    // Because most properties are var, changing one after the object is stored in a hash-based set
    // or map changes its hash.
    override fun hashCode(): Int {
        var result = allocationId
        result = 31 * result + quantityItemId
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (scanCode?.hashCode() ?: 0)
        result = 31 * result + (inventoryNumber?.hashCode() ?: 0)
        result = 31 * result + (qtyItemName?.hashCode() ?: 0)
        result = 31 * result + responsibleEmployeeId
        result = 31 * result + (responsibleEmployeeName?.hashCode() ?: 0)
        result = 31 * result + stockQuantity.hashCode()
        result = 31 * result + transferQuantity.hashCode()
        result = 31 * result + quantityUnit.hashCode()
        result = 31 * result + fromStatus.hashCode()
        result = 31 * result + toStatus.hashCode()
        result = 31 * result + allocationTypeCode.hashCode()
        result = 31 * result + allocationTypeId
        result = 31 * result + (allocationName?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (returnDate?.hashCode() ?: 0)
        result = 31 * result + (toWorker?.hashCode() ?: 0)
        // The Boolean contributes 1 or 0 instead of its own hashCode.
        result = 31 * result + (if (isReturnDateApplicable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return ("TransferQtyItemAllocationModel(" +
                "allocationId=$allocationId, " +
                "quantityItemId=$quantityItemId, " +
                "manufacturerName=$manufacturerName, " +
                "modelName=$modelName, " +
                "scanCode=$scanCode, " +
                "inventoryNumber=$inventoryNumber, " +
                "qtyItemName=$qtyItemName, " +
                "responsibleEmployeeId=$responsibleEmployeeId, " +
                "responsibleEmployeeName=$responsibleEmployeeName, " +
                "stockQuantity=$stockQuantity, " +
                "transferQuantity=$transferQuantity, " +
                "quantityUnit=$quantityUnit, " +
                "fromStatus=$fromStatus, " +
                "toStatus=$toStatus, " +
                "allocationTypeCode=$allocationTypeCode, " +
                "allocationTypeId=$allocationTypeId, " +
                "allocationName=$allocationName, " +
                "imageUrl=$imageUrl, " +
                "path=$path, " +
                "returnDate=$returnDate, " +
                "toWorker=$toWorker, " +
                "isReturnDateApplicable=$isReturnDateApplicable)")
    }

    // Writes fields in constructor order. fromStatus and toStatus write themselves inline rather
    // than as nested parcelables, so CREATOR must read them with CodeValueModel.CREATOR directly
    // at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allocationId)
        parcel.writeInt(quantityItemId)
        parcel.writeString(manufacturerName)
        parcel.writeString(modelName)
        parcel.writeString(scanCode)
        parcel.writeString(inventoryNumber)
        parcel.writeString(qtyItemName)
        parcel.writeInt(responsibleEmployeeId)
        parcel.writeString(responsibleEmployeeName)
        parcel.writeDouble(stockQuantity)
        parcel.writeDouble(transferQuantity)
        parcel.writeString(quantityUnit)
        fromStatus.writeToParcel(parcel, 0)
        toStatus.writeToParcel(parcel, 0)
        parcel.writeString(allocationTypeCode)
        parcel.writeInt(allocationTypeId)
        parcel.writeString(allocationName)
        parcel.writeString(imageUrl)
        parcel.writeString(path)
        // Date is Serializable, so returnDate, null included, round-trips through
        // writeSerializable and the cast after readSerializable.
        parcel.writeSerializable(returnDate)
        // A 1/0 flag precedes toWorker so the reader knows whether a nested worker follows. The !!
        // after the null check is needed because toWorker is a mutable overridden property that
        // Kotlin cannot smart-cast.
        if (toWorker != null) {
            parcel.writeInt(1)
            toWorker!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)}
        // Stored as an Int because CREATOR reads it back as readInt() != 0.
        parcel.writeInt(if (isReturnDateApplicable) 1 else 0)
    }

    /**
     * Manufacturer and model names joined for display.
     */
    val displayName: String get() {
        return joinOrDefault(manufacturerName, modelName)
    }

    // Picks a badge severity by matching model.code to a TransferStatusType constant by exact
    // name, keeping model.value as the badge text; for code AVAILABLE the badge is SUCCESS.
    // valueOf throws IllegalArgumentException when the code names no constant. The when has no
    // else branch, so a constant added to the enum needs its own branch here before this compiles.
    fun toStatusItem(model: CodeValueModel): Badge {
        return when (TransferStatusType.valueOf(model.code)){
            TransferStatusType.AVAILABLE -> {
                Badge(text = model.value, type = BadgeSeverity.SUCCESS)
            }
            TransferStatusType.CONSUMED, TransferStatusType.INREP -> {
                Badge(text = model.value, type = BadgeSeverity.CRITICAL)
            }
            TransferStatusType.DISPOSED, TransferStatusType.RESERVED -> {
                Badge(text = model.value, type = BadgeSeverity.INFORMATIVE)
            }
            TransferStatusType.LSTORSTOL -> {
                Badge(text = model.value, type = BadgeSeverity.WARNING)
            }
            // LOST gets the same INFORMATIVE severity as DISPOSED and RESERVED, but through its
            // own branch.
            TransferStatusType.LOST -> {
                Badge(text = model.value, type = BadgeSeverity.INFORMATIVE)
            }
        }
    }
}
