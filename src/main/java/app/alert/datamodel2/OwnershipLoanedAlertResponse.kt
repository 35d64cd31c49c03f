/*
 * Models one alert as Gson reads it: the annotated JSON keys fill the details object, id, type and
 * status. All three value methods work over those same four fields. Two instances are equal when
 * every field matches, so they can serve as map keys or be deduplicated.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipLoanedAlertResponse : AlertResponse() {
    @SerializedName("details")
    var details: OwnershipLoanedAlertDetailsResponse? = null
        private set

    @SerializedName("id")
    override val id: Int = 0

    @SerializedName("alertType")
    override val alertType: AlertTypeResponse? = null

    @SerializedName("alertStatus")
    override val alertStatus: AlertStatusResponse? = null

    /**
     * Checks the fields in declaration order and returns at the first mismatch; the is-check also
     * admits subclasses.
     */
    public override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        } else if (`object` !is OwnershipLoanedAlertResponse) {
            return false
        } else if (this.details != `object`.details) {
            return false
        } else if (this.id != `object`.id) {
            return false
        } else if (this.alertType != `object`.alertType) {
            return false
        } else {
            return this.alertStatus == `object`.alertStatus
        }
    }

    /**
     * Folds the four hashes as h*31+x, with null counted as 0, so id 5 with everything else null
     * gives ((5)*31+0)*31 = 4805.
     */
    public override fun hashCode(): Int {
        var detailsHashCode: Int = if (this.details != null) {
            this.details.hashCode()
        } else {
            0
        }
        detailsHashCode = detailsHashCode * 31 + this.id
        var alertTypeHashCode: Int = if (this.alertType != null) {
            this.alertType.hashCode()
        } else {
            0
        }
        alertTypeHashCode = (detailsHashCode * 31 + alertTypeHashCode) * 31
        val result: Int = if (this.alertStatus != null) {
            (alertTypeHashCode + this.alertStatus.hashCode()).toInt()
        } else {
            alertTypeHashCode
        }
        return result
    }

    public override fun toString(): String {
        val result: String = "OwnershipLoanedAlertResponse(details=" + this.details + ", id=" + this.id + ", alertType=" + this.alertType + ", alertStatus=" + this.alertStatus + ")"
        return result
    }
}
