/*
 * Holds a summary of a loaned asset: assetId plus names for the location, the workers and the
 * manufacturer, a model and a loan return date, each bound to a JSON key by @SerializedName.
 * Values are read through explicit get functions. Each accessor, and each branch of toString,
 * hashCode and equals, marks a slot in the probe array cached by the companion. The three value
 * methods walk the same eight fields in the same order, so a new field must be added to all of
 * them. Unlike OwnershipLoanedAlertDetailResponse, this class extends nothing and carries no alert
 * fields.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

class OwnershipLoanedAlertDetailsResponse
{
    // Uses the same lazily filled static probe array as the other response classes, and @Transient
    // keeps it out of serialization.
    companion object {
        // Coverage probes of this class, created on first use.
        @JvmField
        @Transient
        var probe: BooleanArray? = null

        /**
         * The first call fetches the array from the JaCoCo Offline runtime and caches it in probe.
         * Later calls return that cached array.
         */
        @JvmStatic
        fun initProbes(): BooleanArray {
            var probes = probe
            if (probes == null) {
                probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(7145758680731343274L,
                        "com/am/shared/alert/model/service/datamodel/OwnershipLoanedAlertDetailsResponse", 65)
                probe = probes
            }
            return probes!!
        }
    }

    // Kept private, like every field here, so no Kotlin accessor is generated. A public property
    // would produce a JVM getAssetId() clashing with the explicit function below. The value
    // defaults to 0 when nothing assigns it.
    @SerializedName("assetId")
    private var assetId: Int = 0

    @SerializedName("assetName")
    private var assetName: String? = null

    @SerializedName("currentLocationName")
    private var currentLocationName: String? = null

    // inventoryWorkerName has no get function in this class, so only toString, hashCode and equals
    // read it.
    @SerializedName("inventoryWorkerName")
    private var inventoryWorkerName: String? = null

    @SerializedName("manufacturerName")
    private var manufacturerName: String? = null

    @SerializedName("model")
    private var model: String? = null

    @SerializedName("responsibleWorkerName")
    private var responsibleWorkerName: String? = null

    @SerializedName("loanReturnDate")
    private var loanReturnDate: String? = null

    // Each get function marks its own probe slot and returns the field unchanged. The String
    // getters return null when nothing set the field.
    fun getAssetId(): Int {
        val probes = initProbes()
        probes[0] = true
        return this.assetId
    }

    fun getAssetName(): String? {
        val probes = initProbes()
        probes[1] = true
        return this.assetName
    }

    fun getCurrentLocationName(): String? {
        val probes = initProbes()
        probes[2] = true
        return this.currentLocationName
    }

    fun getManufacturerName(): String? {
        val probes = initProbes()
        probes[4] = true
        return this.manufacturerName
    }

    fun getModel(): String? {
        val probes = initProbes()
        probes[5] = true
        return this.model
    }

    fun getResponsibleWorkerName(): String? {
        val probes = initProbes()
        probes[6] = true
        return this.responsibleWorkerName
    }

    fun getLoanReturnDate(): String? {
        val probes = initProbes()
        probes[7] = true
        return this.loanReturnDate
    }

    // Builds ClassName(label=value, ...) in field order. The labels for the name fields drop the
    // Name suffix, so currentLocationName prints as currentLocation=. Null values print as null.
    override fun toString(): String {
        val probes = initProbes()
        probes[36] = true
        val stringBuilder = StringBuilder()
        stringBuilder.append("OwnershipLoanedAlertDetailsResponse(")
        stringBuilder.append("assetId=")
        stringBuilder.append(this.assetId)
        stringBuilder.append(", assetName=")
        stringBuilder.append(this.assetName)
        stringBuilder.append(", currentLocation=")
        stringBuilder.append(this.currentLocationName)
        stringBuilder.append(", inventoryWorker=")
        stringBuilder.append(this.inventoryWorkerName)
        stringBuilder.append(", manufacturer=")
        stringBuilder.append(this.manufacturerName)
        stringBuilder.append(", model=")
        stringBuilder.append(this.model)
        stringBuilder.append(", responsibleWorker=")
        stringBuilder.append(this.responsibleWorkerName)
        stringBuilder.append(", loanReturnDate=")
        stringBuilder.append(this.loanReturnDate)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    // Combines the eight fields as a 31-based polynomial in equals order, where each null adds 0
    // and Int arithmetic wraps. Example: with assetId 1 and every String null, assetId gets
    // multiplied by 31 seven times, giving 27512614111. That wraps to 1742810335.
    override fun hashCode(): Int {
        val probes = initProbes()
        var result_server = this.assetId * 31
        val assetName = this.assetName
        if (assetName != null) {
            probes[37] = true
            result_server += assetName.hashCode()
        } else {
            probes[38] = true
        }
        result_server *= 31
        val locationName = this.currentLocationName
        if (locationName != null) {
            probes[39] = true
            result_server += locationName.hashCode()
        } else {
            probes[40] = true
        }
        result_server *= 31
        val workerName = this.inventoryWorkerName
        if (workerName != null) {
            probes[41] = true
            result_server += workerName.hashCode()
        } else {
            probes[42] = true
        }
        result_server *= 31
        val manufacturerName = this.manufacturerName
        if (manufacturerName != null) {
            probes[43] = true
            result_server += manufacturerName.hashCode()
        } else {
            probes[44] = true
        }
        result_server *= 31
        val model = this.model
        if (model != null) {
            probes[45] = true
            result_server += model.hashCode()
        } else {
            probes[46] = true
        }
        result_server *= 31
        val workerNameReference = this.responsibleWorkerName
        if (workerNameReference != null) {
            probes[47] = true
            result_server += workerNameReference.hashCode()
        } else {
            probes[48] = true
        }
        result_server *= 31
        // i carries loanReturnDate's hash, so it is added last without a further multiply by 31.
        var i = 0
        val date = this.loanReturnDate
        if (date != null) {
            probes[49] = true
            i = date.hashCode()
        } else {
            probes[50] = true
        }
        probes[51] = true
        return result_server + i
    }

    // Returns true for the same reference, and false for null or another type. Otherwise it
    // compares fields in hashCode order and returns false at the first mismatch. Two nulls count
    // as equal, and Strings compare by content.
    override fun equals(other: Any?): Boolean {
        val probes = initProbes()
        if (this !== other) {
            if (other is OwnershipLoanedAlertDetailsResponse) {
                if (assetId != other.assetId) {
                    probes[54] = true
                } else {
                    if (assetName != other.assetName) {
                        probes[55] = true
                    } else {
                        if (currentLocationName != other.currentLocationName) {
                            probes[56] = true
                        } else {
                            if (inventoryWorkerName != other.inventoryWorkerName) {
                                probes[57] = true
                            } else {
                                if (manufacturerName != other.manufacturerName) {
                                    probes[58] = true
                                } else {
                                    if (model != other.model) {
                                        probes[59] = true
                                    } else {
                                        if (responsibleWorkerName != other.responsibleWorkerName) {
                                            probes[60] = true
                                        } else {
                                            if (loanReturnDate != other.loanReturnDate) {
                                                probes[61] = true
                                            } else {
                                                probes[62] = true
                                                probes[63] = true
                                                return true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached after any mismatch from assetName onward; the line below covers a
                    // differing assetId.
                    probes[64] = true
                    return false
                }
                probes[64] = true
                return false
            }
            probes[53] = true
            probes[64] = true
            return false
        }
        probes[52] = true
        probes[63] = true
        return true
    }
}
