/*
 * Result of submitting a transfer, read by Gson: the transfer id plus lists of invalid and valid
 * entries, with equals and hashCode over all three fields. Because SubmitTransferInvalidResponse
 * has no equals, list equality compares those entries by identity, so two separately parsed
 * responses with non-empty matching invalid entries are unequal.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

class SubmitTransferResponse {
    @SerializedName("transferId") val transferId: Int = 0
    @SerializedName("invalidResponse") val invalidResponse: List<SubmitTransferInvalidResponse>? = null
    @SerializedName("validResponse") val validResponse: List<Any>? = null


    /*Data class functions*/
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SubmitTransferResponse(transferId=").append(this.transferId).append(", ")
        sb.append("submitTransferInvalidResponseList=").append(this.invalidResponse).append(", ")
        sb.append("submitTransferValidResponseList=").append(this.validResponse).append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is SubmitTransferResponse) {
            if (this.transferId != other.transferId) {
                return false
            } else if (this.invalidResponse != other.invalidResponse) {
                return false
            } else if (this.validResponse != other.validResponse) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // transferId 5 with both lists null gives 155 here and 31 * 155 = 4805 below.
        val result: Int = 31 * this.transferId + (this.invalidResponse?.hashCode() ?: 0)

        val num: Int =
            31 * result + (this.validResponse?.hashCode() ?: 0)

        return num
    }
}
