/*
 * One allocation status with its stock quantity and allocation count; JSON "quantity" fills
 * totalStockQuantity.
 */
package melnerix.datamodel

import com.google.gson.annotations.SerializedName

data class AllocationStatusDetail(
        @SerializedName("status")
        val status:CodeValue?,
        @SerializedName("quantity")
        val totalStockQuantity:Double,
        @SerializedName("noOfAllocation")
        val noOfAllocation:Int
)
