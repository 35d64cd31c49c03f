/*
 * Gson-mapped allocation status row; quantity and noOfAllocation are primitives, so absent keys
 * read as zero.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

data class AllocationStatusDetailItemResponse(
    @SerializedName("status")
    val status: CodeValueResponse?,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("noOfAllocation")
    val noOfAllocation: Int
)
